/*
 * Dismiss strategy for the AUTODISMISS type: it marks the notification to cancel on tap and can
 * schedule a timed cancel by id through a CancelerHandler.
 */
package com.elrefen.interactivenotifications.model.dismiss;

import androidx.core.app.NotificationCompat;

import com.elrefen.interactivenotifications.model.DismissStrategy;
import com.elrefen.interactivenotifications.model.NotificationType;
import com.elrefen.interactivenotifications.presentation.CancelerHandler;

public class AutoDelayedDismissStrategy extends DismissStrategy {

    public final int delayMillis;
    public final CancelerHandler canceler;

    public AutoDelayedDismissStrategy(CancelerHandler canceler, int delayMillis) {
        super(NotificationType.AUTODISMISS);
        this.delayMillis = delayMillis;
        this.canceler = canceler;
    }

    @Override
    public NotificationCompat.Builder applyTo(NotificationCompat.Builder builder) {
        // Auto-cancel removes the notification when the user taps its content.
        return builder.setAutoCancel(true);
    }

    @Override
    public void scheduleDismiss(final int id) {
        canceler.cancelDelayed(id, delayMillis);
    }
}
