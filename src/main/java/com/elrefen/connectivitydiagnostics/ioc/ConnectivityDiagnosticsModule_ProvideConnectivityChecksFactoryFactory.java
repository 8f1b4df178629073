package com.elrefen.connectivitydiagnostics.ioc;

import com.elrefen.connectivitydiagnostics.domain.ConnectivityChecksFactory;
import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetConnectivityDiagnosticsConfig;
import com.elrefen.connectivitydiagnostics.domain.usecase.devicecompatibility.IsDeviceCompatibleWithDiagnostic;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.AirplaneModeCase;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.ApnIssuesCase;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.ApnLiteIssuesCase;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.MobileDataDisabledCase;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.RoamingDataDisabledCase;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.SimAbsentCase;
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.SlowConnectionSimInSlotTwo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts ConnectivityDiagnosticsModule.provideConnectivityChecksFactory to a Factory. The module
 * instance does the building, and this class only supplies its nine arguments.
 */
public final class ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory
        implements Factory<ConnectivityChecksFactory> {
    /**
     * Held as an instance rather than a Provider, because provideConnectivityChecksFactory is
     * called on it directly.
     */
    public final ConnectivityDiagnosticsModule module;
    public final Provider<IsDeviceCompatibleWithDiagnostic> isDeviceCompatibleWithDiagnostic;
    public final Provider<GetConnectivityDiagnosticsConfig> connectivityDiagnosticsConfig;
    public final Provider<AirplaneModeCase> airplaneModeCase;
    public final Provider<SimAbsentCase> simAbsentCase;
    public final Provider<MobileDataDisabledCase> mobileDataDisabledCase;
    public final Provider<RoamingDataDisabledCase> roamingDataDisabledCase;
    public final Provider<ApnIssuesCase> apnIssuesCase;
    public final Provider<ApnLiteIssuesCase> apnLiteIssuesCase;
    public final Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwo;

    public ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(
            ConnectivityDiagnosticsModule module,
            Provider<IsDeviceCompatibleWithDiagnostic> isDeviceCompatibleWithDiagnostic,
            Provider<GetConnectivityDiagnosticsConfig> connectivityDiagnosticsConfig,
            Provider<AirplaneModeCase> airplaneModeCase,
            Provider<SimAbsentCase> simAbsentCase,
            Provider<MobileDataDisabledCase> mobileDataDisabledCase,
            Provider<RoamingDataDisabledCase> roamingDataDisabledCase,
            Provider<ApnIssuesCase> apnIssuesCase,
            Provider<ApnLiteIssuesCase> apnLiteIssuesCase,
            Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwo) {
        this.module = module;
        this.isDeviceCompatibleWithDiagnostic = isDeviceCompatibleWithDiagnostic;
        this.connectivityDiagnosticsConfig = connectivityDiagnosticsConfig;
        this.airplaneModeCase = airplaneModeCase;
        this.simAbsentCase = simAbsentCase;
        this.mobileDataDisabledCase = mobileDataDisabledCase;
        this.roamingDataDisabledCase = roamingDataDisabledCase;
        this.apnIssuesCase = apnIssuesCase;
        this.apnLiteIssuesCase = apnLiteIssuesCase;
        this.slowConnectionSimInSlotTwo = slowConnectionSimInSlotTwo;
    }

    /**
     * Same as the constructor: nothing is resolved or null-checked here, and get() passes the
     * providers positionally in this same order.
     */
    public static ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory create(
            ConnectivityDiagnosticsModule module,
            Provider<IsDeviceCompatibleWithDiagnostic> isDeviceCompatibleWithDiagnostic,
            Provider<GetConnectivityDiagnosticsConfig> connectivityDiagnosticsConfig,
            Provider<AirplaneModeCase> airplaneModeCase,
            Provider<SimAbsentCase> simAbsentCase,
            Provider<MobileDataDisabledCase> mobileDataDisabledCase,
            Provider<RoamingDataDisabledCase> roamingDataDisabledCase,
            Provider<ApnIssuesCase> apnIssuesCase,
            Provider<ApnLiteIssuesCase> apnLiteIssuesCase,
            Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwo) {
        return new ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(module,
                isDeviceCompatibleWithDiagnostic, connectivityDiagnosticsConfig, airplaneModeCase,
                simAbsentCase, mobileDataDisabledCase, roamingDataDisabledCase, apnIssuesCase,
                apnLiteIssuesCase, slowConnectionSimInSlotTwo);
    }

    /**
     * All nine providers are asked before the module method runs. Every get() therefore obtains
     * every check case, even if the module ends up not using some of them.
     */
    @Override
    public ConnectivityChecksFactory get() {
        // Arguments are evaluated left to right, so a provider that throws stops all later
        // providers from being asked and keeps the module method from running.
        ConnectivityChecksFactory factory = module.provideConnectivityChecksFactory(
                isDeviceCompatibleWithDiagnostic.get(),
                connectivityDiagnosticsConfig.get(),
                airplaneModeCase.get(),
                simAbsentCase.get(),
                mobileDataDisabledCase.get(),
                roamingDataDisabledCase.get(),
                apnIssuesCase.get(),
                apnLiteIssuesCase.get(),
                slowConnectionSimInSlotTwo.get());
        // A null from the module becomes a NullPointerException here, at provision time, rather
        // than surfacing later in whatever consumes ConnectivityChecksFactory.
        Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
