package com.elrefen.interactivenotifications.model;

/**
 * How a notification goes away: DEFAULT waits for the user or the app, AUTODISMISS is cancelled
 * after a delay.
 */
public enum NotificationType {
    DEFAULT, AUTODISMISS
}
