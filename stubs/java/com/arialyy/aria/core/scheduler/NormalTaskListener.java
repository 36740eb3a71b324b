// Stand-in for Aria (com.arialyy.aria): base of the generated <Class>$$DownloadListenerProxy classes.
package com.arialyy.aria.core.scheduler;

public abstract class NormalTaskListener<TASK> {

    /** the registered object whose callbacks the proxy calls */
    public abstract void setListener(Object listener);

    public void onTaskRunning(TASK task) {
    }

    public void onTaskComplete(TASK task) {
    }

    public void onTaskFail(TASK task, Exception e) {
    }
}
