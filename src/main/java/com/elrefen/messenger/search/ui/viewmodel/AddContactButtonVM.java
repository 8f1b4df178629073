/*
 * Pairs the command to run when the add-contact button is clicked with the layout to inflate for
 * the button and the id of the clickable view inside it.
 */
package com.elrefen.messenger.search.ui.viewmodel;

import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class AddContactButtonVM {

    public final ActionCommand command;

    public AddContactButtonVM(ActionCommand command) {
        this.command = command;
    }

    public ActionCommand getCommand() {
        return command;
    }

    public int getViewId() {
        return R.id.button_add_contact;
    }

    public int getLayoutId() {
        return R.layout.button_add_contact;
    }

}
