/*
 * Immutable holder of an error code, the server message and a fallback string resource.
 */
package com.cynoren.zijizhuang.net.exception;

import android.content.Context;
import android.text.TextUtils;


/**
 * 错误信息：后台返回的 code 与 message；没有 message 时按错误类型取本地文案
 */
public class ErrorEnum {

    private final String code;
    private final String message;
    private final int messageRes;

    public ErrorEnum(String code, String message, int messageRes) {
        this.code = code;
        this.message = message;
        this.messageRes = messageRes;
    }

    public String getCode() {
        return code;
    }

    public String getErrorMessage(Context context) {
        // TextUtils.isEmpty treats null and a zero-length string alike, so either gives the
        // localized fallback text; otherwise the server message is shown as is.
        return TextUtils.isEmpty(message) ? context.getString(messageRes) : message;
    }
}
