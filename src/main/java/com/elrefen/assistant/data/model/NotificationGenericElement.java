package com.elrefen.assistant.data.model;

/**
 * A row of the assistant's notification list: a notification or a section title.
 */
public abstract class NotificationGenericElement {

    public enum Type {
        NOTIFICATION,
        TITLE
    }

    public final Type type;

    public NotificationGenericElement(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
