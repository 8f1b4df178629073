package com.elrefen.messenger.multiaccount.ui.viewmodel;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/** Trailing add-account row of the account switcher, shown below 10 accounts. */
public class NewAccountItemViewModel extends AccountSwitcherItemViewModel {

    public NewAccountItemViewModel(String userName, ActionCommand command, boolean enabled) {
        super(userName, command, enabled);
    }
}
