package com.elrefen.connectivitydiagnostics.domain.usecase.simcheck;

import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository;
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowSlowConnectionForSimInSlot2Feedback;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * SlowConnectionSimInSlotTwo depends on IsSimInSlot2ConnectionSlow, so building one also asks that
 * check's provider, and through it the check's own dependencies, on every get().
 */
public final class SlowConnectionSimInSlotTwo_Factory
        implements Factory<SlowConnectionSimInSlotTwo> {
    public final Provider<ConnectionMonitor> connectionMonitor;
    public final Provider<IsSimInSlot2ConnectionSlow> simInSlot2ConnectionSlow;
    public final Provider<ShowSlowConnectionForSimInSlot2Feedback> showSlowConnectionFeedback;
    public final Provider<TimeProvider> timeProvider;
    public final Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepository;

    public SlowConnectionSimInSlotTwo_Factory(
            Provider<ConnectionMonitor> connectionMonitor,
            Provider<IsSimInSlot2ConnectionSlow> simInSlot2ConnectionSlow,
            Provider<ShowSlowConnectionForSimInSlot2Feedback> showSlowConnectionFeedback,
            Provider<TimeProvider> timeProvider,
            Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepository) {
        this.connectionMonitor = connectionMonitor;
        this.simInSlot2ConnectionSlow = simInSlot2ConnectionSlow;
        this.showSlowConnectionFeedback = showSlowConnectionFeedback;
        this.timeProvider = timeProvider;
        this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
    }

    /**
     * Same as the constructor: providers are stored as given with no null checks, so a missing
     * binding only shows up when get() is called.
     */
    public static SlowConnectionSimInSlotTwo_Factory create(
            Provider<ConnectionMonitor> connectionMonitor,
            Provider<IsSimInSlot2ConnectionSlow> simInSlot2ConnectionSlow,
            Provider<ShowSlowConnectionForSimInSlot2Feedback> showSlowConnectionFeedback,
            Provider<TimeProvider> timeProvider,
            Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepository) {
        return new SlowConnectionSimInSlotTwo_Factory(connectionMonitor, simInSlot2ConnectionSlow,
                showSlowConnectionFeedback, timeProvider, connectivityDiagnosticsRepository);
    }

    /**
     * Arguments are resolved left to right: connection monitor, slow-connection check, feedback,
     * time provider, then repository.
     */
    @Override
    public SlowConnectionSimInSlotTwo get() {
        return new SlowConnectionSimInSlotTwo(
                connectionMonitor.get(), simInSlot2ConnectionSlow.get(), showSlowConnectionFeedback.get(),
                timeProvider.get(), connectivityDiagnosticsRepository.get());
    }
}
