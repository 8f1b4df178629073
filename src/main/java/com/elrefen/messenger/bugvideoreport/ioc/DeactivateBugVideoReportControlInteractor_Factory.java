/*
 * Creates a DeactivateBugVideoReportControlInteractor per get() around the controller from
 * controllerProvider. Where the component applies the controller's @Singleton scope, all such
 * interactors act on the same state.
 */
package com.elrefen.messenger.bugvideoreport.ioc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeactivateBugVideoReportControlInteractor_Factory implements Factory<DeactivateBugVideoReportControlInteractor> {
    public final Provider<BugVideoReportController> controllerProvider;

    public DeactivateBugVideoReportControlInteractor_Factory(Provider<BugVideoReportController> provider) {
        this.controllerProvider = provider;
    }

    @Override
    public DeactivateBugVideoReportControlInteractor get() {
        return new DeactivateBugVideoReportControlInteractor(this.controllerProvider.get());
    }
}
