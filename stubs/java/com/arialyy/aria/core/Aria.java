// Stand-in for Aria (com.arialyy.aria): entry point of the downloader.
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

public class Aria {

    /**
     * 下载入口；obj 是接收回调的对象（需先 register）
     */
    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }
}
