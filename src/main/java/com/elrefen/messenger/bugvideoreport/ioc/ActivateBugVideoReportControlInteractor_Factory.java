/*
 * Builds a new instance on each get(), handing it the controller that controllerProvider returns
 * at that call. Whether several instances share one controller depends on how that provider is
 * scoped.
 */
package com.elrefen.messenger.bugvideoreport.ioc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateBugVideoReportControlInteractor_Factory implements Factory<ActivateBugVideoReportControlInteractor> {
    public final Provider<BugVideoReportController> controllerProvider;

    public ActivateBugVideoReportControlInteractor_Factory(Provider<BugVideoReportController> provider) {
        this.controllerProvider = provider;
    }

    @Override
    public ActivateBugVideoReportControlInteractor get() {
        return new ActivateBugVideoReportControlInteractor(this.controllerProvider.get());
    }
}
