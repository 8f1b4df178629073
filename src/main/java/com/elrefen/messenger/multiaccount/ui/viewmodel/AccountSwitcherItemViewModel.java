package com.elrefen.messenger.multiaccount.ui.viewmodel;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * A row of the account switcher (account, new account, limit text): the logged user's name, what
 * a tap runs, and whether the row can be tapped (off while there is no connection).
 */
public class AccountSwitcherItemViewModel {

    public final String userName;
    public final ActionCommand command;
    public final boolean enabled;

    public AccountSwitcherItemViewModel(String userName, ActionCommand command, boolean enabled) {
        this.userName = userName;
        this.command = command;
        this.enabled = enabled;
    }

    public String getUserName() {
        return userName;
    }

    public ActionCommand getCommand() {
        return command;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
