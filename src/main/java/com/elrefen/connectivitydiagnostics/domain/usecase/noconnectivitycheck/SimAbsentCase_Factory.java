/*
 * Assembles SimAbsentCase for Dagger. Three providers are stored at construction, and get()
 * resolves the IsObSimAbsent check, the SIM-absent feedback and the permissions manager, in that
 * order, into a new case.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck;

import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowSimAbsentFeedback;
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.IsObSimAbsent;
import com.elrefen.messenger.permissions.SystemPermissionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimAbsentCase_Factory implements Factory<SimAbsentCase> {
  public final Provider<IsObSimAbsent> isObSimAbsentProvider;

  public final Provider<ShowSimAbsentFeedback> showSimAbsentFeedbackProvider;

  public final Provider<SystemPermissionsManager> systemPermissionsManagerProvider;

  public SimAbsentCase_Factory(
      Provider<IsObSimAbsent> isObSimAbsentProvider,
      Provider<ShowSimAbsentFeedback> showSimAbsentFeedbackProvider,
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider) {
    this.isObSimAbsentProvider = isObSimAbsentProvider;
    this.showSimAbsentFeedbackProvider = showSimAbsentFeedbackProvider;
    this.systemPermissionsManagerProvider = systemPermissionsManagerProvider;
  }

  @Override
  public SimAbsentCase get() {
    // Each provider is asked exactly once per get() and nothing is reused between calls. A
    // provider that throws stops construction before the later providers run.
    return new SimAbsentCase(
        isObSimAbsentProvider.get(),
        showSimAbsentFeedbackProvider.get(),
        systemPermissionsManagerProvider.get());
  }
}
