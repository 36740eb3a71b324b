/*
 * String-to-string map of query parameters; the second constructor starts it with one pair.
 */
package com.cynoren.zijizhuang.net;

import java.util.HashMap;

/**
 * 请求的查询参数
 */
public class RequestParams extends HashMap<String, String> {

    public RequestParams() {
    }

    public RequestParams(String key, String value) {
        put(key, value);
    }
}
