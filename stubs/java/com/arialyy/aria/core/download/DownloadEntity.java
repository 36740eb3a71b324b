// Stand-in for Aria (com.arialyy.aria): what one download is about.
package com.arialyy.aria.core.download;

public class DownloadEntity {

    private final String url;
    private final String downloadPath;
    /** 文件大小，未知时为 -1 */
    long fileSize = -1;
    long currentProgress;

    DownloadEntity(String url, String downloadPath) {
        this.url = url;
        this.downloadPath = downloadPath;
    }

    public String getUrl() {
        return url;
    }

    public String getDownloadPath() {
        return downloadPath;
    }
}
