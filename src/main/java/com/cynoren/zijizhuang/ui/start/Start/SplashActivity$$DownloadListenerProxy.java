/*
 * Passes download events to a SplashActivity. setListener stores the activity and must come first;
 * the running, complete and fail callbacks then call its matching methods, and the failure's
 * exception is not passed on.
 */
package com.cynoren.zijizhuang.ui.start.Start;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.scheduler.NormalTaskListener;

public final class SplashActivity$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
  private SplashActivity obj;

  @Override public void setListener(Object listener) {
    obj = (SplashActivity)listener;
  }

  @Override public void onTaskRunning(DownloadTask task) {
    obj.running(task);
  }

  @Override public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override public void onTaskFail(DownloadTask task, Exception e) {
    obj.taskFail(task);
  }
}
