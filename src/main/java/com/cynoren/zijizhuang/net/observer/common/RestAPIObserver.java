/*
 * Adapts an RxJava Observer into simpler callbacks: onStart on subscribe, onSuccess for each item,
 * one typed error callback, then onFinish. Subclasses implement all six abstract hooks.
 */
package com.cynoren.zijizhuang.net.observer.common;

import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * 接口回调：后台的错误体 {"code": "...", "message": "..."} 按状态码分为 ApiException 与
 * UnauthException（401），其他异常为 OtherException
 */
public abstract class RestAPIObserver<T> implements Observer<T> {

    public abstract void onStart();

    public abstract void onSuccess(T data);

    public abstract void onApiError(ApiException apiException);

    public abstract void onUnAuth(UnauthException unAuthException);

    public abstract void onOtherError(OtherException otherException);

    public abstract void onFinish();

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            // Starts as HTTP_ plus the status, for example HTTP_500, and stays so if the body
            // cannot be read.
            String code = "HTTP_" + http.code();
            String message = null;
            try {
                // Any failure here, such as no body, non-JSON text or a missing field, is
                // swallowed; if code is read but message is not, the server code is kept and
                // message stays null.
                JsonObject body = new Gson().fromJson(http.response().errorBody().string(), JsonObject.class);
                code = body.get("code").getAsString();
                message = body.get("message").getAsString();
            } catch (Exception ignored) {
                // 错误体不是约定的格式：只有状态码
            }
            // Only status 401 goes to onUnAuth; any other status, for example 400 or 500, goes to
            // onApiError.
            if (http.code() == 401) {
                onUnAuth(new UnauthException(code, message));
            } else {
                onApiError(new ApiException(code, message));
            }
        } else {
            onOtherError(new OtherException(e));
        }
        // Runs after whichever error callback fired, so onFinish follows both error and
        // completion.
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
