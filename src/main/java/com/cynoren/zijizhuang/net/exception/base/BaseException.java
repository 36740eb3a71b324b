/*
 * Checked exception base that either wraps an underlying cause or carries none.
 */
package com.cynoren.zijizhuang.net.exception.base;

/**
 * 基础异常
 */

public class BaseException extends Exception{

    public BaseException(Throwable e) {
        super(e);
    }

    public BaseException() {
        super();
    }
}
