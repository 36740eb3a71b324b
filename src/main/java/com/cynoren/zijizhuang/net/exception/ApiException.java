/*
 * Business error reported by the backend, wrapping the server's code and message in an ErrorEnum.
 */
package com.cynoren.zijizhuang.net.exception;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.exception.base.BaseException;

/**
 * 后台返回的业务错误
 */
public class ApiException extends BaseException {

    private final ErrorEnum errorEnum;

    public ApiException(String code, String message) {
        super();
        // A null or empty message falls back to the generic API error string resource.
        this.errorEnum = new ErrorEnum(code, message, R.string.error_api);
    }

    public ErrorEnum getErrorEnum() {
        return errorEnum;
    }
}
