package com.elrefen.interactivenotifications.model;

import androidx.core.app.NotificationCompat;

/**
 * How a notification of the given type is dismissed. This base one leaves the builder as it is and
 * schedules nothing: the user or the app removes the notification.
 */
public class DismissStrategy {

    public final NotificationType type;

    public DismissStrategy(NotificationType type) {
        this.type = type;
    }

    public NotificationCompat.Builder applyTo(NotificationCompat.Builder builder) {
        return builder;
    }

    /**
     * Called once the notification with this id has been posted.
     */
    public void scheduleDismiss(int id) {
    }
}
