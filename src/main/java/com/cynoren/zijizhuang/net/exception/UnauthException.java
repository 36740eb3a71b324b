/*
 * Signals a missing or expired login, built from the backend's error code and message.
 */
package com.cynoren.zijizhuang.net.exception;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.exception.base.BaseException;

/**
 * 未登录或登录已失效
 */
public class UnauthException extends BaseException {

    private final ErrorEnum errorEnum;

    public UnauthException(String code, String message) {
        super();
        // A null or empty server message falls back to the unauthorized string resource.
        this.errorEnum = new ErrorEnum(code, message, R.string.error_unauth);
    }

    public ErrorEnum getErrorEnum() {
        return errorEnum;
    }
}
