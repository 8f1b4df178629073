package com.elrefen.messenger.shared.ui.avatar;

import android.view.View;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * Runs an action command when the view is clicked.
 */
public class CommandClickListener implements View.OnClickListener {

    public final ActionCommand command;

    public CommandClickListener(ActionCommand command) {
        this.command = command;
    }

    @Override
    public void onClick(View view) {
        command.execute();
    }
}
