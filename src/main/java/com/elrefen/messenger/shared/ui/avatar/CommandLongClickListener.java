package com.elrefen.messenger.shared.ui.avatar;

import android.view.View;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * Runs an action command when the view is long-pressed, and consumes the press.
 */
public class CommandLongClickListener implements View.OnLongClickListener {

    public final ActionCommand command;

    public CommandLongClickListener(ActionCommand command) {
        this.command = command;
    }

    @Override
    public boolean onLongClick(View view) {
        command.execute();
        return true;
    }
}
