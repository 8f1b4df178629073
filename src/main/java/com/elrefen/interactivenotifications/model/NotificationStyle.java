/*
 * Lists the notification styles; NONE is its only constant.
 */
package com.elrefen.interactivenotifications.model;

public enum NotificationStyle {
    NONE
}
