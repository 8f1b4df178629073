/*
 * Calls a listener's onProgress on a background thread every intervalMs, 200 by default, from
 * start until stop.
 */
package com.elrefen.trec.ioc;

import com.elrefen.trec.util.ProgressMonitor;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class ProgressMonitorImpl implements ProgressMonitor {

    public Thread thread;
    public Listener listener;
    /**
     * Starts true, so isRunning is false before the first start.
     */
    public AtomicBoolean stopped = new AtomicBoolean(true);
    public int intervalMs = 200;

    @Inject
    public ProgressMonitorImpl() { }

    @Override
    public void start(Listener listener) {
        if (isRunning()) throw new IllegalStateException();
        this.listener = listener;
        thread = new Thread(pollTask);
        stopped.set(false);
        thread.start();
    }

    @Override
    public boolean isRunning() {
        return !stopped.get();
    }

    @Override
    public void stop() {
        stopped.set(true);
        thread = null;
    }

    public Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            // Ends when stopped is set or thread no longer points at this thread, so after stop()
            // and a restart the old thread exits; an interrupted sleep is only logged.
            while (!stopped.get() && thread == Thread.currentThread()) {
                listener.onProgress();

                try {
                    Thread.sleep(intervalMs);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
