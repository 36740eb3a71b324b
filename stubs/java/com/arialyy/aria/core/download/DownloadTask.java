// Stand-in for Aria (com.arialyy.aria): one running download, handed to the callbacks.
package com.arialyy.aria.core.download;

public class DownloadTask {

    private final DownloadEntity entity;

    DownloadTask(DownloadEntity entity) {
        this.entity = entity;
    }

    public DownloadEntity getDownloadEntity() {
        return entity;
    }

    /**
     * 进度百分比，大小未知时为 0
     */
    public int getPercent() {
        if (entity.fileSize <= 0) {
            return 0;
        }
        return (int) (entity.currentProgress * 100 / entity.fileSize);
    }
}
