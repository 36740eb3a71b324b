/*
 * Read-only update-check result: latest version string, download URL, release notes and whether
 * the update is forced.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.Start;

import java.io.Serializable;

/**
 * 最新版本信息
 */
public class VersionInfo implements Serializable {

    private String version;
    private String download_url;
    private String update_info;
    /**
     * Primitive boolean, so a missing value reads as false, meaning not forced.
     */
    private boolean forced;

    public String getVersion() {
        return version;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getUpdate_info() {
        return update_info;
    }

    public boolean isForced() {
        return forced;
    }
}
