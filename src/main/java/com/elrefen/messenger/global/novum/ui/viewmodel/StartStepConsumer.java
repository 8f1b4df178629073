/*
 * Forwards each resolved LoginStep to the StartViewModel's loginNavigator as a Done.UI callback.
 */
package com.elrefen.messenger.global.novum.ui.viewmodel;

import com.elrefen.deferred.Done;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;
import com.elrefen.messenger.global.novum.ui.viewmodel.StartViewModel;

public final class StartStepConsumer implements Done.UI {
    private final StartViewModel viewModel;

    @Override
    public final void onDone(Object loginStep) {
        // A result that is not a LoginStep throws ClassCastException before navigation.
        this.viewModel.loginNavigator.navigateTo((LoginStep) loginStep);
    }

    public StartStepConsumer(StartViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
