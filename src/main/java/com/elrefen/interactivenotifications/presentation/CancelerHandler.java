/*
 * Cancels notifications after a delay by posting Runnables to a main-looper Handler. The
 * NotificationManager is held weakly, so if it is collected before the delay ends the cancel is
 * skipped.
 */
package com.elrefen.interactivenotifications.presentation;

import android.app.NotificationManager;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public class CancelerHandler extends Handler {

    public final WeakReference<NotificationManager> managerRef;

    public CancelerHandler(NotificationManager manager) {
        // Bound to the main looper, so delayed cancels run on the UI thread whichever thread
        // schedules them.
        super(Looper.getMainLooper());
        managerRef = new WeakReference<>(manager);
    }

    /**
     * A delay of 0 still posts, running the cancel on the next pass of the main loop.
     */
    public void cancelDelayed(final int id, int delayMillis) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                NotificationManager manager = managerRef.get();
                if (manager != null) {
                    manager.cancel(id);
                }
            }
        }, delayMillis);
    }
}
