package com.dalretec.rabbitapp;

import com.dalretec.modellib.data.db.DataModelInitializer;
import com.dalretec.modellib.net.ApiClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.Backend;

/**
 * The backend stand-in (stubs/server) for tests. Call {@link #start()} in @Before: it starts the
 * server once per JVM (per Robolectric sandbox) on a free port, reloads its state from
 * stubs/server/data.json, points the app at it (system property {@code rabbit.base_url}) and
 * starts the data layer afresh (DataModelInitializer.init: the Realm of the test's own fresh files
 * directory, so empty; no session), like a new process. Results of services arrive on the main
 * looper: wait with {@link #await}.
 *
 * <p>Seeded users (phone / password / session token; all others see them in these home tabs):
 * <ul>
 * <li>10001 "小兔", female 22, 13800000001 / 123456 / token-10001; complete profile, video verify
 *     status 1, 120 coins, rich 80, charm 300, 2 fans (10002, 10005), one gift (玫瑰 x9);
 *     tabs recommend, discovery.</li>
 * <li>10002 "阿杰", male 26, 13800000002 / 654321 / token-10002; complete, vip, follows 10001;
 *     tabs recommend, new.</li>
 * <li>10003 "未完成", 13800000003 / 123456 / token-10003; register status 1 (profile not complete:
 *     sign-in leads to complete-info); in no list, not found by search.</li>
 * <li>10004 "被封号", 13800000004 / 123456 / token-10004; banned: sign-in answers code 202 with an
 *     error dialog (content 账号因违规被封禁, button 联系客服).</li>
 * <li>10005 "小雨", female 24, 13800000005 / 123456 / token-10005, QQ openid qq-openid-10005;
 *     follows 10001; the hot record; tabs recommend, new, discovery.</li>
 * <li>10006 "晴天", female 21, 13800000006 / 123456 / token-10006; its list record carries a
 *     target_url ({base}web/event); tabs recommend, discovery.</li>
 * </ul>
 * An unknown third-party openid or a new phone registration creates user 10007 "用户10007" with
 * register status 1. Greet setting of a user not set yet: sign_greet 1, video_greet 2. Home tabs:
 * recommend 推荐, new 新人, discovery 发现. Banners: position 10 image (2 items), 1 webview; others
 * answer an error. Horizontal list: 10005, 10006, 10002. Red packets: "rp-1" (5.20, only 10001 may open,
 * once), team "team-1" (shares 3.00 then 2.00, one per user). Config login types: mobile, qq.
 * Version 1.1.0 (update type 1) with download {base}download/rabbit.apk. Pages {base}web/welcome
 * (registering a profile answers it as url), event, notice, service. Errors answer code 1 and a
 * message (e.g. 手机号或密码错误, 用户不存在, 请输入用户ID); calls needing a session without a
 * valid token answer 303 登录已失效，请重新登录.
 */
public final class TestBackend {
    /**
     * One server per JVM. Later starts reuse it and only reset its state.
     */
    private static Backend backend;

    private TestBackend() {
    }

    /**
     * Synchronized so two callers cannot both see null and start two servers.
     */
    public static synchronized Backend start() {
        if (backend == null) {
            try {
                // Port 0 lets the OS pick a free port, and getBaseUrl names the one actually
                // bound.
                backend = Backend.start(0);
            } catch (IOException e) {
                // Fails the test's setup rather than letting it run without a server.
                throw new IllegalStateException(e);
            }
        }
        // Runs on every call, so each test starts from data.json whatever earlier tests changed.
        backend.reset();
        // The port differs per JVM, so the address is set on every start, before the data layer is
        // initialised.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.getBaseUrl());
        DataModelInitializer.init(RuntimeEnvironment.getApplication());
        return backend;
    }

    /** Idles the main looper until the condition holds or about 5 s pass; returns the condition. */
    public static boolean await(BooleanSupplier condition) {
        // The deadline uses the wall clock because background threads keep working in real time
        // during the sleeps. Looper time would not measure that.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The short pause lets network threads post their results before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting; the final check below still runs.
                Thread.currentThread().interrupt();
                break;
            }
        }
        // A last idle and check, so a result posted during the final sleep is not missed. False
        // means the 5 s ran out.
        ShadowLooper.idleMainLooper();
        return condition.getAsBoolean();
    }
}
