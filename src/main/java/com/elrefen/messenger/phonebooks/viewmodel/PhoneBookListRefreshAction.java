package com.elrefen.messenger.phonebooks.viewmodel;

import com.elrefen.commons.base.Func0;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookListViewModel;

public final class PhoneBookListRefreshAction implements Func0 {
    private final PhoneBookListViewModel viewModel;

    @Override
    public final void execute() {
        // Each execute reloads the view model's list. Nothing is cached between calls.
        this.viewModel.reload();
    }

    public PhoneBookListRefreshAction(PhoneBookListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
