/*
 * Wires connectivity diagnostics for Dagger. The checks factory gets its no-connectivity and
 * slow-connectivity check lists from the config read at provision time, along with every case
 * implementation. The ConnectivityDiagnostics binding is either the real manager or an object that
 * does nothing, chosen by IsConnectivityDiagnosticsEnabled when the binding is provided.
 */
package com.elrefen.connectivitydiagnostics.ioc

import com.elrefen.connectivitydiagnostics.domain.ConnectivityChecksFactory
import com.elrefen.connectivitydiagnostics.domain.ConnectivityDiagnostics
import com.elrefen.connectivitydiagnostics.domain.ConnectivityDiagnosticsManager
import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetConnectivityDiagnosticsConfig
import com.elrefen.connectivitydiagnostics.domain.usecase.config.IsConnectivityDiagnosticsEnabled
import com.elrefen.connectivitydiagnostics.domain.usecase.devicecompatibility.IsDeviceCompatibleWithDiagnostic
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.AirplaneModeCase
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.ApnIssuesCase
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.ApnLiteIssuesCase
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.MobileDataDisabledCase
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.RoamingDataDisabledCase
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.SimAbsentCase
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.SlowConnectionSimInSlotTwo
import dagger.Module
import dagger.Provides

/**
 * The checks to run come from the stored config (none without one); diagnostics that are switched
 * off (IsConnectivityDiagnosticsEnabled) follow the screen's lifecycle without doing anything.
 */
@Module
open class ConnectivityDiagnosticsModule {

    @Provides
    open fun provideConnectivityChecksFactory(
        isDeviceCompatibleWithDiagnostic: IsDeviceCompatibleWithDiagnostic,
        getConnectivityDiagnosticsConfig: GetConnectivityDiagnosticsConfig,
        airplaneModeCase: AirplaneModeCase,
        simAbsentCase: SimAbsentCase,
        mobileDataDisabledCase: MobileDataDisabledCase,
        roamingDataDisabledCase: RoamingDataDisabledCase,
        apnIssuesCase: ApnIssuesCase,
        apnLiteIssuesCase: ApnLiteIssuesCase,
        slowConnectionSimInSlotTwo: SlowConnectionSimInSlotTwo,
    ): ConnectivityChecksFactory {
        // buildConfig may be null. The orEmpty calls then turn both check lists into empty lists,
        // so the factory is built with nothing to run rather than failing.
        val config = getConnectivityDiagnosticsConfig.buildConfig
        return ConnectivityChecksFactory(isDeviceCompatibleWithDiagnostic, config?.noConnectivityChecks.orEmpty(),
            config?.slowConnectivityChecks.orEmpty(), airplaneModeCase, simAbsentCase, mobileDataDisabledCase,
            roamingDataDisabledCase, apnIssuesCase, apnLiteIssuesCase, slowConnectionSimInSlotTwo)
    }

    /**
     * The enabled flag is read once, when this binding is provided. An instance handed out while
     * diagnostics were disabled stays a no-op even if they are enabled afterwards.
     */
    @Provides
    open fun provideConnectivityDiagnostics(
        isConnectivityDiagnosticsEnabled: IsConnectivityDiagnosticsEnabled,
        connectivityDiagnosticsManager: ConnectivityDiagnosticsManager,
    ): ConnectivityDiagnostics = if (isConnectivityDiagnosticsEnabled()) connectivityDiagnosticsManager else object : ConnectivityDiagnostics {
        // The disabled object ignores both lifecycle calls, so a host screen calls onStart and
        // onPause the same way in either case.
        override fun onStart() {}

        override fun onPause() {}
    }
}
