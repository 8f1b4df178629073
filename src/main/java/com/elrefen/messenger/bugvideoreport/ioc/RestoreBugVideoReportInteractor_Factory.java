/*
 * Builds a RestoreBugVideoReportInteractor per get(). controllerProvider is a public non-final
 * field and must be assigned before the first call.
 */
package com.elrefen.messenger.bugvideoreport.ioc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreBugVideoReportInteractor_Factory implements Factory<RestoreBugVideoReportInteractor> {
    public Provider<BugVideoReportController> controllerProvider;

    @Override
    public RestoreBugVideoReportInteractor get() {
        return new RestoreBugVideoReportInteractor(this.controllerProvider.get());
    }
}
