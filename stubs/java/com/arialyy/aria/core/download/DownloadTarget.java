// Stand-in for Aria (com.arialyy.aria): one download to set up and start; the file is fetched with
// HttpURLConnection on a background thread, the callbacks run on the main thread.
package com.arialyy.aria.core.download;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.scheduler.NormalTaskListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTarget {

    private final DownloadReceiver receiver;
    private final String url;
    private String filePath;

    DownloadTarget(DownloadReceiver receiver, String url) {
        this.receiver = receiver;
        this.url = url;
    }

    public DownloadTarget setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    /**
     * Each start fetches the whole file on a new thread; unlike Aria, nothing resumes, queues or
     * persists.
     */
    public void start() {
        final DownloadEntity entity = new DownloadEntity(url, filePath);
        final DownloadTask task = new DownloadTask(entity);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(entity, task, main);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            NormalTaskListener<DownloadTask> proxy = receiver.proxy();
                            if (proxy != null) proxy.onTaskComplete(task);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            NormalTaskListener<DownloadTask> proxy = receiver.proxy();
                            if (proxy != null) proxy.onTaskFail(task, e);
                        }
                    });
                }
            }
        }, "aria-download").start();
    }

    private void download(DownloadEntity entity, final DownloadTask task, Handler main) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            entity.fileSize = conn.getContentLength();
            File file = new File(filePath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buf = new byte[8192];
                int n;
                int lastPercent = -1;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    entity.currentProgress += n;
                    // 百分比变化时才回调
                    if (task.getPercent() != lastPercent) {
                        lastPercent = task.getPercent();
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                NormalTaskListener<DownloadTask> proxy = receiver.proxy();
                                if (proxy != null) proxy.onTaskRunning(task);
                            }
                        });
                    }
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            conn.disconnect();
        }
    }
}
