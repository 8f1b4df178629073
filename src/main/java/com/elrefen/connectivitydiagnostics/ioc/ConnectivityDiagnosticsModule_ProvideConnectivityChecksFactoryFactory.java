/*
 * Produces the ConnectivityChecksFactory by delegating to
 * ConnectivityDiagnosticsModule.provideConnectivityChecksFactory. It stores the module instance
 * together with providers for the device-compatibility check, the diagnostics config and seven
 * check cases: airplane mode, SIM absent, mobile data, roaming data, APN, APN lite and slow
 * connection on SIM slot 2. On each get() it resolves all nine providers, hands the values to the
 * module method and rejects a null result. The module decides how the cases are combined, while
 * this class only gathers the inputs.
 */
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

public final class ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory
        implements Factory<ConnectivityChecksFactory> {
    /**
     * The module instance whose provideConnectivityChecksFactory method builds the result. It is
     * called on every get(), so any state the module keeps is shared across all calls.
     */
    public final ConnectivityDiagnosticsModule module;
    public final Provider<IsDeviceCompatibleWithDiagnostic> isDeviceCompatibleWithDiagnosticProvider;
    public final Provider<GetConnectivityDiagnosticsConfig> connectivityDiagnosticsConfigProvider;
    public final Provider<AirplaneModeCase> airplaneModeCaseProvider;
    public final Provider<SimAbsentCase> simAbsentCaseProvider;
    public final Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;
    public final Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;
    public final Provider<ApnIssuesCase> apnIssuesCaseProvider;
    public final Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;
    /**
     * Provider for the slow-connection check on SIM slot 2, the only case here taken from the
     * simcheck package rather than noconnectivitycheck.
     */
    public final Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;

    public ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(
            ConnectivityDiagnosticsModule module,
            Provider<IsDeviceCompatibleWithDiagnostic> isDeviceCompatibleWithDiagnosticProvider,
            Provider<GetConnectivityDiagnosticsConfig> connectivityDiagnosticsConfigProvider,
            Provider<AirplaneModeCase> airplaneModeCaseProvider,
            Provider<SimAbsentCase> simAbsentCaseProvider,
            Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider,
            Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider,
            Provider<ApnIssuesCase> apnIssuesCaseProvider,
            Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider,
            Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider) {
        this.module = module;
        this.isDeviceCompatibleWithDiagnosticProvider = isDeviceCompatibleWithDiagnosticProvider;
        this.connectivityDiagnosticsConfigProvider = connectivityDiagnosticsConfigProvider;
        this.airplaneModeCaseProvider = airplaneModeCaseProvider;
        this.simAbsentCaseProvider = simAbsentCaseProvider;
        this.mobileDataDisabledCaseProvider = mobileDataDisabledCaseProvider;
        this.roamingDataDisabledCaseProvider = roamingDataDisabledCaseProvider;
        this.apnIssuesCaseProvider = apnIssuesCaseProvider;
        this.apnLiteIssuesCaseProvider = apnLiteIssuesCaseProvider;
        this.slowConnectionSimInSlotTwoProvider = slowConnectionSimInSlotTwoProvider;
    }

    /**
     * Static alias for the constructor. It performs no checks and resolves nothing, so a wrong
     * module or provider shows up only when get() runs.
     */
    public static ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory create(
            ConnectivityDiagnosticsModule module,
            Provider<IsDeviceCompatibleWithDiagnostic> isDeviceCompatibleWithDiagnosticProvider,
            Provider<GetConnectivityDiagnosticsConfig> connectivityDiagnosticsConfigProvider,
            Provider<AirplaneModeCase> airplaneModeCaseProvider,
            Provider<SimAbsentCase> simAbsentCaseProvider,
            Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider,
            Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider,
            Provider<ApnIssuesCase> apnIssuesCaseProvider,
            Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider,
            Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider) {
        return new ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(module,
                isDeviceCompatibleWithDiagnosticProvider, connectivityDiagnosticsConfigProvider, airplaneModeCaseProvider,
                simAbsentCaseProvider, mobileDataDisabledCaseProvider, roamingDataDisabledCaseProvider, apnIssuesCaseProvider,
                apnLiteIssuesCaseProvider, slowConnectionSimInSlotTwoProvider);
    }

    @Override
    public ConnectivityChecksFactory get() {
        // Java evaluates the nine arguments left to right, so each provider is resolved in this
        // fixed order, matching the module method's parameters. A provider whose creation has side
        // effects therefore runs before those listed after it, and reordering the module signature
        // means updating this list in step.
        ConnectivityChecksFactory factory = module.provideConnectivityChecksFactory(
                isDeviceCompatibleWithDiagnosticProvider.get(),
                connectivityDiagnosticsConfigProvider.get(),
                airplaneModeCaseProvider.get(),
                simAbsentCaseProvider.get(),
                mobileDataDisabledCaseProvider.get(),
                roamingDataDisabledCaseProvider.get(),
                apnIssuesCaseProvider.get(),
                apnLiteIssuesCaseProvider.get(),
                slowConnectionSimInSlotTwoProvider.get());
        // A null from the module is treated as an error: checkNotNull throws a
        // NullPointerException with this message rather than handing null to whatever requested
        // the ConnectivityChecksFactory.
        Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        // Only a non-null factory reaches this return, and no copy is kept, so the next get() asks
        // the module again.
        return factory;
    }
}
