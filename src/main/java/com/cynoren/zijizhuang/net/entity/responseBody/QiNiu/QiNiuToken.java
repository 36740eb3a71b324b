/*
 * Read-only upload credential from the server: the token and the file key under which the upload
 * is stored.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.QiNiu;

/**
 * 七牛上传凭证：上传用的token和文件名
 */
public class QiNiuToken {

    private String token;
    private String file_key;

    public String getToken() {
        return token;
    }

    public String getFile_key() {
        return file_key;
    }
}
