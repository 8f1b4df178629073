/*
 * One build method per model type lets callers choose the layout by overload.
 */
package com.elrefen.interactivenotifications.mapper;

import android.app.Notification;

import com.elrefen.interactivenotifications.model.ExpandableMultilineNotification;
import com.elrefen.interactivenotifications.model.ExpandableSingleLineNotification;

/**
 * Turns the model notifications into Android notifications ready to post.
 */
public interface NotificationMapper {
    /**
     * The model's Notification is written out in full because the return type is
     * android.app.Notification.
     */
    Notification buildNotification(com.elrefen.interactivenotifications.model.Notification notification);

    Notification buildMultilineNotification(ExpandableMultilineNotification holder);

    Notification buildSingleLineNotification(ExpandableSingleLineNotification holder);
}
