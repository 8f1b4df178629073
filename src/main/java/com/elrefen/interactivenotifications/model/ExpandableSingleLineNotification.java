/*
 * Pairs a base Notification with the single text shown when it is expanded; both are set once in
 * the constructor and read through the getters or the public final fields.
 */
package com.elrefen.interactivenotifications.model;

/**
 * A notification that expands into one long text.
 */
public class ExpandableSingleLineNotification {

    public final Notification notification;
    public final String text;

    public ExpandableSingleLineNotification(Notification notification, String text) {
        this.notification = notification;
        this.text = text;
    }

    public Notification getNotification() {
        return notification;
    }

    public String getText() {
        return text;
    }
}
