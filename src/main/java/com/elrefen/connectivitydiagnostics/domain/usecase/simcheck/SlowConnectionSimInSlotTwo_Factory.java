/*
 * Assembles SlowConnectionSimInSlotTwo objects from five dependencies: the connection monitor, the
 * slot-2 slowness check, the slot-2 slow-connection feedback use case, a time source and the
 * diagnostics repository. The factory holds one provider per dependency. create() and the
 * constructor are interchangeable ways to set them, and get() turns them into a new instance on
 * every call.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.simcheck;

import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository;
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowSlowConnectionForSimInSlot2Feedback;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlowConnectionSimInSlotTwo_Factory
        implements Factory<SlowConnectionSimInSlotTwo> {
    public final Provider<ConnectionMonitor> connectionMonitorProvider;
    public final Provider<IsSimInSlot2ConnectionSlow> simInSlot2ConnectionSlowProvider;
    public final Provider<ShowSlowConnectionForSimInSlot2Feedback> showSlowConnectionFeedbackProvider;
    /**
     * Despite the name, this field holds a Provider that wraps the TimeProvider, not the time
     * source itself.
     */
    public final Provider<TimeProvider> timeProvider;
    public final Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider;

    public SlowConnectionSimInSlotTwo_Factory(
            Provider<ConnectionMonitor> connectionMonitorProvider,
            Provider<IsSimInSlot2ConnectionSlow> simInSlot2ConnectionSlowProvider,
            Provider<ShowSlowConnectionForSimInSlot2Feedback> showSlowConnectionFeedbackProvider,
            Provider<TimeProvider> timeProvider,
            Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider) {
        this.connectionMonitorProvider = connectionMonitorProvider;
        this.simInSlot2ConnectionSlowProvider = simInSlot2ConnectionSlowProvider;
        this.showSlowConnectionFeedbackProvider = showSlowConnectionFeedbackProvider;
        this.timeProvider = timeProvider;
        this.connectivityDiagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
    }

    /**
     * Returns a factory wired with exactly the providers given, in the order the constructor
     * expects. Nothing is resolved until get() is called.
     */
    public static SlowConnectionSimInSlotTwo_Factory create(
            Provider<ConnectionMonitor> connectionMonitorProvider,
            Provider<IsSimInSlot2ConnectionSlow> simInSlot2ConnectionSlowProvider,
            Provider<ShowSlowConnectionForSimInSlot2Feedback> showSlowConnectionFeedbackProvider,
            Provider<TimeProvider> timeProvider,
            Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider) {
        return new SlowConnectionSimInSlotTwo_Factory(connectionMonitorProvider, simInSlot2ConnectionSlowProvider,
                showSlowConnectionFeedbackProvider, timeProvider, connectivityDiagnosticsRepositoryProvider);
    }

    @Override
    public SlowConnectionSimInSlotTwo get() {
        // Dependencies are fetched here, so a provider that throws affects only this call and
        // never the construction of the factory.
        return new SlowConnectionSimInSlotTwo(
                connectionMonitorProvider.get(), simInSlot2ConnectionSlowProvider.get(), showSlowConnectionFeedbackProvider.get(),
                timeProvider.get(), connectivityDiagnosticsRepositoryProvider.get());
    }
}
