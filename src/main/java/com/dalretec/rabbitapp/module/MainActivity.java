/*
 * Hosts two tab fragments in one container and switches between them by hide and show, not
 * replace, and copies the unread count from ReminderManager into a badge on the messages tab.
 * onCreate reuses the fragments the FragmentManager restored by tag, or adds both with messages
 * hidden, and then asks ConfigService for the latest version, showing UpdateApkDialog when isNewer
 * finds the server's version higher. The home tab's highlight is set when HomeFragment calls
 * onHomeFragmentShown, while the messages tab is highlighted on its own click. The unread callback
 * is registered in onCreate and removed in onDestroy.
 */
package com.dalretec.rabbitapp.module;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalretec.modellib.biz.ConfigService;
import com.dalretec.modellib.data.model.VersionInfo;
import com.dalretec.modellib.net.callback.ResponseCallback;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.dialog.UpdateApkDialog;
import com.dalretec.rabbitapp.module.home.HomeFragment;
import com.dalretec.rabbitapp.module.msg.MsgFragment;
import com.dalretec.rabbitapp.tag.TagRouter;
import com.netease.nim.demo.main.reminder.ReminderItem;
import com.netease.nim.demo.main.reminder.ReminderManager;

/**
 * Main screen: the home and messages tabs. Switching hides one fragment and shows the other, so
 * each gets onHiddenChanged. The messages tab shows the unread count. On start it asks the server
 * for the latest version.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener,
        ReminderManager.UnreadNumChangedCallback {

    private static final String TAG_HOME = "home";
    private static final String TAG_MSG = "msg";

    private HomeFragment homeFragment;
    private MsgFragment msgFragment;
    private TextView tabHome;
    private TextView tabMsg;
    private TextView tabMsgUnread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabHome = findViewById(R.id.tv_tab_home);
        tabMsg = findViewById(R.id.tv_tab_msg);
        tabHome.setOnClickListener(this);
        tabMsg.setOnClickListener(this);
        tabMsgUnread = findViewById(R.id.tv_tab_msg_unread);
        // Paired with the unregister call in onDestroy; both use this same activity instance.
        ReminderManager.getInstance().registerUnreadNumChangedCallback(this);

        FragmentManager fm = getSupportFragmentManager();
        // After a recreation the fragments come back by tag, so looking them up first keeps a
        // second copy of each from being added.
        homeFragment = (HomeFragment) fm.findFragmentByTag(TAG_HOME);
        msgFragment = (MsgFragment) fm.findFragmentByTag(TAG_MSG);
        // Only homeFragment is checked, because both fragments are added in one transaction and
        // come back together.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            msgFragment = new MsgFragment();
            // Both fragments are added once and messages starts hidden, so home is the visible tab
            // on first launch.
            fm.beginTransaction()
                    .add(R.id.main_container, homeFragment, TAG_HOME)
                    .add(R.id.main_container, msgFragment, TAG_MSG)
                    .hide(msgFragment)
                    .commit();
        }
        checkUpdate();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_tab_home) {
            // Unlike the messages branch, selectTab is not called here; the home highlight is left
            // to onHomeFragmentShown.
            switchTo(homeFragment, msgFragment);
        } else if (v.getId() == R.id.tv_tab_msg) {
            switchTo(msgFragment, homeFragment);
            selectTab(false);
        }
    }

    @Override
    public void onUnreadNumChanged(ReminderItem item) {
        // A count of 3 shows "3"; a count of 0 or less hides the badge.
        tabMsgUnread.setText(String.valueOf(item.getUnread()));
        tabMsgUnread.setVisibility(item.getUnread() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        ReminderManager.getInstance().unregisterUnreadNumChangedCallback(this);
        super.onDestroy();
    }

    private void switchTo(Fragment show, Fragment hide) {
        // A click on the tab that is already shown commits no transaction, so no onHiddenChanged
        // fires.
        if (show.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(hide).show(show).commit();
        }
    }

    /**
     * Called by HomeFragment when it is resumed or unhidden.
     */
    public void onHomeFragmentShown() {
        selectTab(true);
    }

    private void selectTab(boolean home) {
        // on colours the selected tab and off the other; setSelected also switches any selector
        // state the views have.
        int on = ContextCompat.getColor(this, R.color.blue_57aef5);
        int off = ContextCompat.getColor(this, R.color.black_333333);
        tabHome.setSelected(home);
        tabHome.setTextColor(home ? on : off);
        tabMsg.setSelected(!home);
        tabMsg.setTextColor(home ? off : on);
    }

    /**
     * Opens a full-screen notification's target.
     */
    public void showFullScreen(String target) {
        TagRouter.route(this, target);
    }

    private void checkUpdate() {
        ConfigService.checkVersion().subscribe(new ResponseCallback<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo info) {
                // isFinishing keeps a dialog from opening on an activity that is closing when the
                // response arrives; a null info or a version that is not newer shows nothing.
                if (!isFinishing() && info != null && isNewer(info.getVersion(), appVersion())) {
                    new UpdateApkDialog(MainActivity.this, info).show();
                }
            }

            // A failed check is ignored; the next check only comes with the next onCreate.
            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    private String appVersion() {
        try {
            // The installed versionName is the current side of the comparison; it may be null,
            // which isNewer accepts.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A null current version gives no parts, so each part counts as 0 and any server
            // version with a positive part is newer.
            return null;
        }
    }

    /**
     * Compares dotted versions number by number; a missing part counts as 0, so "1.2" equals
     * "1.2.0". A server version that is missing or unreadable is never newer.
     */
    static boolean isNewer(String server, String current) {
        if (server == null) {
            return false;
        }
        // Splits on a literal dot after trimming; for example, " 1.10.2 " gives 1, 10, 2, so 1.10
        // ranks above 1.9 as numbers rather than as text.
        String[] serverParts = server.trim().split("\\.");
        String[] currentParts = current == null ? new String[0] : current.trim().split("\\.");
        try {
            // Runs to the longer length. For server 1.2.1 against current 1.2, the parts go 1=1,
            // 2=2, then 1 against a missing 0, which returns true.
            for (int i = 0; i < Math.max(serverParts.length, currentParts.length); i++) {
                int serverPart = i < serverParts.length ? Integer.parseInt(serverParts[i]) : 0;
                int currentPart = i < currentParts.length ? Integer.parseInt(currentParts[i]) : 0;
                // The first differing part decides; if every part is equal the loop ends and equal
                // versions are not newer.
                if (serverPart != currentPart) {
                    return serverPart > currentPart;
                }
            }
        } catch (NumberFormatException e) {
            // A non-numeric part, such as "2a" or the empty part in "1..2", gives false, but only
            // if no earlier part already differed.
            return false;
        }
        return false;
    }
}
