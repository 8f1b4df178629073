/*
 * ActionCommand that does nothing, for places that need a command but no action.
 */
package com.elrefen.messenger.multiaccount.ui.viewmodel;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * Shared, stateless command. execute has no effect.
 */
public final class NoOpActionCommand implements ActionCommand {
    public static final NoOpActionCommand INSTANCE = new NoOpActionCommand();

    public final void execute() {
    }

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private NoOpActionCommand() {
    }
}
