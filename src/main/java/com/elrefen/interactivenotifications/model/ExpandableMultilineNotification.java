package com.elrefen.interactivenotifications.model;

import java.util.List;

/**
 * A notification that expands into one line per entry of lines.
 */
public class ExpandableMultilineNotification {

    public final Notification notification;
    public final List<String> lines;

    public ExpandableMultilineNotification(Notification notification, List<String> lines) {
        this.notification = notification;
        this.lines = lines;
    }

    public Notification getNotification() {
        return notification;
    }

    public List<String> getLines() {
        return lines;
    }
}
