/*
 * An account row in the selector dialog. It adds only select() to UserAccountItemViewModel, and
 * select() runs the row's command. In the selector dialog that command marks this row's account as
 * selected and rebuilds the list.
 */
package com.elrefen.messenger.multiaccount.ui.viewmodel;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class UserAccountSelectorItemViewModel extends UserAccountItemViewModel {

    public UserAccountSelectorItemViewModel(String loggedInAccount, ActionCommand command,
                                            String userName, String avatarPath, String phone,
                                            boolean isSelected, boolean isEnabled, String displayedTitle,
                                            String displayedSubtitle) {
        super(loggedInAccount, command, userName, avatarPath, phone, isSelected, isEnabled,
                displayedTitle, displayedSubtitle);
    }

    public void select() {
        getCommand().execute();
    }

}
