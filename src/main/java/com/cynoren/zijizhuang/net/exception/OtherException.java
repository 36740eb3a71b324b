/*
 * Non-business failure that wraps its cause and picks an ErrorEnum from the cause's type.
 */
package com.cynoren.zijizhuang.net.exception;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.exception.base.BaseException;

import java.io.IOException;

/**
 * 网络或解析等非业务错误
 */
public class OtherException extends BaseException {

    private final ErrorEnum errorEnum;

    public OtherException(Throwable e) {
        super(e);
        // Any IOException subclass, such as a timeout or a refused connection, counts as a network
        // error; any other cause becomes UNKNOWN_ERROR, and both cases carry no server message.
        boolean network = e instanceof IOException;
        this.errorEnum = new ErrorEnum(network ? "NETWORK_ERROR" : "UNKNOWN_ERROR", null,
                network ? R.string.error_network : R.string.error_unknown);
    }

    public ErrorEnum getErrorEnum() {
        return errorEnum;
    }
}
