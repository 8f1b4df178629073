/*
 * Creates a StopRecordBugVideoReportInteractor on each get() with the controller from
 * controllerProvider. Stopping therefore acts on whichever recorder that controller started.
 */
package com.elrefen.messenger.bugvideoreport.ioc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopRecordBugVideoReportInteractor_Factory implements Factory<StopRecordBugVideoReportInteractor> {
    public final Provider<BugVideoReportController> controllerProvider;

    public StopRecordBugVideoReportInteractor_Factory(Provider<BugVideoReportController> provider) {
        this.controllerProvider = provider;
    }

    @Override
    public StopRecordBugVideoReportInteractor get() {
        return new StopRecordBugVideoReportInteractor(this.controllerProvider.get());
    }
}
