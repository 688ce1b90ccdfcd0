/*
 * Every endpoint call runs through one lazily built Retrofit service and is wrapped by single,
 * plain or flowable. Each wrapper moves the call to the I/O scheduler and passes every envelope
 * through check. check forwards server notices to NetHandlerRegistry and throws ApiException for
 * failure codes. flowable also remembers the last data for each cache key. The service, the token
 * and that cache share the class lock, and reset clears all three.
 */
package com.dalretec.modellib.net;

import android.content.Context;
import android.text.TextUtils;

import com.dalretec.modellib.R;
import com.dalretec.modellib.dao.UserDao;
import com.dalretec.modellib.data.db.DataModelInitializer;
import com.dalretec.modellib.net.callback.ApiResponse;
import com.dalretec.modellib.net.handler.NetHandlerRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP client of the services. The base URL is the system property "rabbit.base_url" or else
 * the string resource base_url, read when the client is built. The session token of the last
 * sign-in travels with every request in the "token" header. Requests run on Schedulers.io() and
 * answer on the main thread.
 */
public class ApiClient {
    /**
     * The base URL is read only when the service is first built. Set this property before the
     * first service() call, or call reset() afterwards.
     */
    public static final String BASE_URL_PROPERTY = "rabbit.base_url";

    /**
     * Built on first use. After reset() the next service() builds it again and re-reads the base
     * URL.
     */
    private static ApiService service;
    private static String token;
    /**
     * Holds the last successful data for each cacheKey, of any type. The unchecked cast in
     * flowable assumes a key always holds the same type. Entries are replaced, and they are
     * removed only by reset().
     */
    private static final Map<String, Object> cache = new HashMap<>();

    /**
     * Synchronized so that concurrent first calls build a single client.
     */
    public static synchronized ApiService service() {
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            // The token is read on each request, so a setToken after the client is
                            // built applies from the next request on.
                            String t = getToken();
                            // A null or empty token sends no "token" header at all.
                            if (!TextUtils.isEmpty(t)) {
                                request = request.newBuilder().header("token", t).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    private static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (!TextUtils.isEmpty(url)) {
            return url.endsWith("/") ? url : url + "/";
        }
        Context context = DataModelInitializer.getContext();
        if (context == null) {
            throw new IllegalStateException("DataModelInitializer.init was not called");
        }
        // The resource value is used exactly as written, with no trailing slash added.
        return context.getString(R.string.base_url);
    }

    public static synchronized String getToken() {
        return token;
    }

    public static synchronized void setToken(String token) {
        ApiClient.token = token;
    }

    /** Forgets the client, the token and the cached answers (a fresh start). */
    public static synchronized void reset() {
        service = null;
        token = null;
        cache.clear();
    }

    /** The data of a single request, or its failure as an ApiException. */
    public static <T> Single<T> single(Single<ApiResponse<T>> call) {
        // subscribeOn comes first, so the request and check run on an I/O thread. Only the result
        // is moved to the main thread.
        return call.subscribeOn(Schedulers.io())
                .map(new Function<ApiResponse<T>, T>() {
                    @Override
                    public T apply(ApiResponse<T> response) throws Exception {
                        return check(response).data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The envelope of a request that answers no data. */
    public static Single<ApiResponse> plain(Single<ApiResponse> call) {
        // Returning the whole envelope instead of its data lets answers with no data pass, since
        // RxJava 2 does not carry null values.
        return call.subscribeOn(Schedulers.io())
                .map(new Function<ApiResponse, ApiResponse>() {
                    @Override
                    public ApiResponse apply(ApiResponse response) throws Exception {
                        return check(response);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The data of a stream request. With readCache, the last answer to the same key comes first,
     * then the fresh one.
     */
    public static <T> Flowable<T> flowable(final String cacheKey, boolean readCache, Flowable<ApiResponse<T>> call) {
        // The fresh branch. Each item that passes check is stored under cacheKey even when
        // readCache is false, so a later call can read it.
        Flowable<T> remote = call.subscribeOn(Schedulers.io())
                .map(new Function<ApiResponse<T>, T>() {
                    @Override
                    public T apply(ApiResponse<T> response) throws Exception {
                        return check(response).data;
                    }
                })
                .doOnNext(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        // Uses the same lock as the static synchronized methods, so a put cannot
                        // interleave with reset().
                        synchronized (ApiClient.class) {
                            cache.put(cacheKey, t);
                        }
                    }
                });
        Object cached;
        // The cache is read when flowable() is called, not when it is subscribed. A later
        // subscription still emits the value seen at assembly time.
        synchronized (ApiClient.class) {
            cached = cache.get(cacheKey);
        }
        if (readCache && cached != null) {
            @SuppressWarnings("unchecked")
            T value = (T) cached;
            // concat emits the cached value and only then subscribes to the request. A failed
            // request still ends the stream with an error after the cached value.
            remote = Flowable.concat(Flowable.just(value), remote);
        }
        // observeOn comes last, so both the cached and the fresh values arrive on the main thread.
        return remote.observeOn(AndroidSchedulers.mainThread());
    }

    /** Passes the server's notices on and turns a failure answer into an ApiException. */
    private static <R extends ApiResponse> R check(R response) {
        // Notices go out before the success test. For example, code 200 sends a toast and returns
        // the response, while 202 sends the dialog and then throws ApiException(202, msg).
        switch (response.code) {
            case ApiResponse.CODE_TOAST:
            case ApiResponse.CODE_LONG_TOAST:
                NetHandlerRegistry.send(response.code, response.msg);
                break;
            case ApiResponse.CODE_DIALOG:
                NetHandlerRegistry.send(response.code, response.errorButton);
                break;
            case ApiResponse.CODE_RELOGIN:
                // The session is cleared before the notice is sent, so the handler reacting to 303
                // already sees no session.
                UserDao.clearSession();
                NetHandlerRegistry.send(response.code, response.msg);
                break;
            default:
                break;
        }
        // For example, 303, or any code other than 0, 200 or 201, becomes an ApiException carrying
        // the server's code and msg.
        if (!response.isSuccess()) {
            throw new ApiException(response.code, response.msg);
        }
        return response;
    }
}
