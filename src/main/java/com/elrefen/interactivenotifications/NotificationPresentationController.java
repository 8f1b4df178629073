/*
 * Each show overload picks the mapper method for its model type, and all three end in post. post
 * notifies and then schedules dismissal under the same id. cancel removes a posted notification by
 * that id.
 */
package com.elrefen.interactivenotifications;

import android.app.NotificationManager;

import com.elrefen.interactivenotifications.mapper.NotificationMapper;
import com.elrefen.interactivenotifications.model.ExpandableMultilineNotification;
import com.elrefen.interactivenotifications.model.ExpandableSingleLineNotification;
import com.elrefen.interactivenotifications.model.Notification;

/**
 * Posts model notifications: the mapper builds the Android notification, the manager shows it under
 * the model's id, then the model's dismiss strategy is scheduled.
 */
public class NotificationPresentationController {

    public final NotificationManager notificationManager;
    public final NotificationMapper mapper;

    public NotificationPresentationController(NotificationManager notificationManager,
                                              NotificationMapper mapper) {
        this.notificationManager = notificationManager;
        this.mapper = mapper;
    }

    public void show(Notification notification) {
        post(notification, mapper.buildNotification(notification));
    }

    /**
     * The holder's wrapped model supplies the id and the dismiss strategy, while the mapper
     * receives the whole holder for the expanded content.
     */
    public void show(ExpandableMultilineNotification holder) {
        post(holder.getNotification(), mapper.buildMultilineNotification(holder));
    }

    public void show(ExpandableSingleLineNotification holder) {
        post(holder.getNotification(), mapper.buildSingleLineNotification(holder));
    }

    public void cancel(int id) {
        notificationManager.cancel(id);
    }

    private void post(Notification notification, android.app.Notification androidNotification) {
        // NotificationManager treats the id as the key, so posting a model with an id already
        // shown replaces that notification.
        notificationManager.notify(notification.getId(), androidNotification);
        // Dismissal is scheduled only after notify, so the strategy acts on a notification that is
        // already showing.
        notification.getDismissStrategy().scheduleDismiss(notification.getId());
    }
}
