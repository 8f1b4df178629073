/*
 * Creates IsApnIssueDiagnosticSupported instances from three dependencies: system utilities, the
 * diagnostics repository and the incompatible-devices list use case. Each is pulled from its
 * provider on every get() call, so the factory itself holds no instances, only providers. Its
 * output in turn feeds IsDeviceCompatibleWithDiagnostic_Factory, which uses it as its sole
 * dependency.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.devicecompatibility;

import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository;
import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetIncompatibleDevicesList;
import com.elrefen.messenger.util.SystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsApnIssueDiagnosticSupported_Factory
        implements Factory<IsApnIssueDiagnosticSupported> {
  public final Provider<SystemUtils> systemUtilsProvider;

  public final Provider<ConnectivityDiagnosticsRepository>
          connectivityDiagnosticsRepositoryProvider;

  public final Provider<GetIncompatibleDevicesList> getIncompatibleDevicesListProvider;

  public IsApnIssueDiagnosticSupported_Factory(
          Provider<SystemUtils> systemUtilsProvider,
          Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
          Provider<GetIncompatibleDevicesList> getIncompatibleDevicesListProvider) {
    this.systemUtilsProvider = systemUtilsProvider;
    this.connectivityDiagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
    this.getIncompatibleDevicesListProvider = getIncompatibleDevicesListProvider;
  }

  @Override
  public IsApnIssueDiagnosticSupported get() {
    // Arguments follow the constructor's order: system utilities, then repository, then the
    // incompatible-devices lookup. A new check object is returned per call.
    return new IsApnIssueDiagnosticSupported(
            systemUtilsProvider.get(),
            connectivityDiagnosticsRepositoryProvider.get(),
            getIncompatibleDevicesListProvider.get());
  }
}
