/*
 * When a login step resolves, navigates to it through the navigator of the LoginCodeViewModel
 * given at construction.
 */
package com.elrefen.messenger.global.novum.ui.viewmodel;

import com.elrefen.deferred.Done;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;
import com.elrefen.messenger.global.novum.ui.viewmodel.LoginCodeViewModel;

public final class LoginCodeStepConsumer implements Done.UI {
    private final LoginCodeViewModel viewModel;

    @Override
    public final void onDone(Object loginStep) {
        // The navigator field is read on each call, so a replaced navigator is the one used.
        this.viewModel.navigator.navigateTo((LoginStep) loginStep);
    }

    public LoginCodeStepConsumer(LoginCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
