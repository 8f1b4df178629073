package com.elrefen.messenger.ui.component.view.actions;

/**
 * Body of the serializable command built when SerializableActionCommand is initialized: it does
 * nothing.
 */
public final class CommandSource {

    private CommandSource() {
    }

    public static void run() {
    }
}
