package com.elrefen.messenger.ui.component.view.actions;

/**
 * Body of the default action command (ActionCommand.defaultCommand): no action, so executing it
 * changes nothing.
 */
public final class ActionCommandSource {

    private ActionCommandSource() {
    }

    public static void run() {
    }
}
