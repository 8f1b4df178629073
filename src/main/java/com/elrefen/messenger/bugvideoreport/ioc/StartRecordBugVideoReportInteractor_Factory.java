/*
 * Creates a new StartRecordBugVideoReportInteractor on each get() around the controller that
 * controllerProvider returns. The interactor is new each time, but the controller it drives can be
 * shared.
 */
package com.elrefen.messenger.bugvideoreport.ioc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartRecordBugVideoReportInteractor_Factory implements Factory<StartRecordBugVideoReportInteractor> {
    public final Provider<BugVideoReportController> controllerProvider;

    public StartRecordBugVideoReportInteractor_Factory(Provider<BugVideoReportController> provider) {
        this.controllerProvider = provider;
    }

    @Override
    public StartRecordBugVideoReportInteractor get() {
        return new StartRecordBugVideoReportInteractor(this.controllerProvider.get());
    }
}
