package com.elrefen.messenger.ui.component.view.actions;


public interface ActionCommand {

    /**
     * Default instance whose execute delegates to ActionCommandSource.run.
     */
    ActionCommand defaultCommand = ActionCommandSource::run;

    /**
     * Performs the action described by this implementation.
     */
    void execute();
}
