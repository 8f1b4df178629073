/*
 * Dagger factory that builds a NonAuthenticatedPushSubscribeTaskScheduler by pulling a
 * JobScheduler and a JobDispatcher from their providers each time get is called.
 */
package com.elrefen.messenger.notifications.fcm.network;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.concurrent.jobschedule.JobScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NonAuthenticatedPushSubscribeTaskScheduler_Factory implements Factory<NonAuthenticatedPushSubscribeTaskScheduler> {
    public final Provider<JobDispatcher> jobDispatcherProvider;
    public final Provider<JobScheduler> jobSchedulerProvider;

    public NonAuthenticatedPushSubscribeTaskScheduler_Factory(Provider<JobScheduler> jobSchedulerProvider, Provider<JobDispatcher> jobDispatcherProvider) {
        this.jobSchedulerProvider = jobSchedulerProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
    }

    @Override
    public NonAuthenticatedPushSubscribeTaskScheduler get() {
        // The constructor takes the scheduler first and the dispatcher second, the same order as
        // this factory's own constructor parameters.
        return new NonAuthenticatedPushSubscribeTaskScheduler(this.jobSchedulerProvider.get(), this.jobDispatcherProvider.get());
    }
}
