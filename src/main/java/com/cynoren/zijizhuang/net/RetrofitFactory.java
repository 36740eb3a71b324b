/*
 * Builds Retrofit service proxies that share one OkHttp client, and runs observables off the main
 * thread. The interceptor reads the token when each request is made, so a token set after login
 * applies to later requests without rebuilding anything.
 */
package com.cynoren.zijizhuang.net;

import android.text.TextUtils;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建接口服务：后台地址取字符串资源 base_url（系统属性 zijizhuang.base_url 可覆盖），
 * 每个请求带上登录 token，结果在主线程回调
 */
public class RetrofitFactory {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(chain -> {
                // If the token is empty, no Authorization header is added. For example, token abc
                // gives the header "Bearer abc".
                Request.Builder request = chain.request().newBuilder();
                String token = BaseApplication.getToken();
                if (!TextUtils.isEmpty(token)) {
                    request.header("Authorization", "Bearer " + token);
                }
                return chain.proceed(request.build());
            })
            .build();

    public static String baseUrl() {
        // The system property is used when set, otherwise the resource string. getContext requires
        // BaseApplication.onCreate to have run first.
        return System.getProperty("zijizhuang.base_url",
                BaseApplication.getContext().getString(R.string.base_url));
    }

    public static <S> S create(Class<S> service) {
        // Each call builds a new Retrofit instance, but they all share the same OkHttp client.
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    public static <T> void subscribe(Observable<T> observable, Observer<T> observer) {
        // Network work runs on the io scheduler and observer callbacks run on the main thread, so
        // observers can update views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
