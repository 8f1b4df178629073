/*
 * Starts an automatic account switch for each selected UserAccount through the view model's
 * automaticallySwitchAccount.
 */
package com.elrefen.messenger.multiaccount.ui.viewmodel;

import com.annimon.stream.function.Consumer;
import com.elrefen.messenger.multiaccount.domain.model.UserAccount;
import com.elrefen.messenger.multiaccount.ui.viewmodel.UserAccountSelectorDialogViewModel;

public final class UserAccountSelectConsumer implements Consumer {
    private final UserAccountSelectorDialogViewModel viewModel;

    @Override
    public final void accept(Object userAccount) {
        // The use case is read from the view model on each call; a non-UserAccount argument throws
        // ClassCastException.
        this.viewModel.automaticallySwitchAccount.execute((UserAccount) userAccount);
    }

    public UserAccountSelectConsumer(UserAccountSelectorDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
