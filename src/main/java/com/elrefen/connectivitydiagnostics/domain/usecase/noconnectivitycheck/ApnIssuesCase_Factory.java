/*
 * Supplies ApnIssuesCase instances through Dagger's Factory interface. Five providers are held in
 * final fields, and every get() pulls one value from each and hands them to a new ApnIssuesCase.
 * The static create() takes the same parameters in the same order as the constructor and simply
 * forwards them. No result is cached, so each get() yields a separate use-case object.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck;

import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository;
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowApnIssuesFeedback;
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.IsObSimAbsent;
import com.elrefen.messenger.permissions.SystemPermissionsManager;
import com.elrefen.messenger.util.TelephonyInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApnIssuesCase_Factory implements Factory<ApnIssuesCase> {
  public final Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;

  public final Provider<TelephonyInfo> telephonyInfoProvider;

  public final Provider<IsObSimAbsent> isObSimAbsentProvider;

  public final Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider;

  public final Provider<SystemPermissionsManager> systemPermissionsManagerProvider;

  /**
   * Nothing is checked or resolved here; the providers are only stored. Building the feedback,
   * telephony, SIM-check, repository and permission objects, and any failure in doing so, waits
   * until get().
   */
  public ApnIssuesCase_Factory(
      Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider,
      Provider<TelephonyInfo> telephonyInfoProvider,
      Provider<IsObSimAbsent> isObSimAbsentProvider,
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider) {
    this.showApnIssuesFeedbackProvider = showApnIssuesFeedbackProvider;
    this.telephonyInfoProvider = telephonyInfoProvider;
    this.isObSimAbsentProvider = isObSimAbsentProvider;
    this.connectivityDiagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
    this.systemPermissionsManagerProvider = systemPermissionsManagerProvider;
  }

  @Override
  public ApnIssuesCase get() {
    // The five provider calls run left to right, so if one throws, the providers after it are
    // never asked.
    return new ApnIssuesCase(
        showApnIssuesFeedbackProvider.get(),
        telephonyInfoProvider.get(),
        isObSimAbsentProvider.get(),
        connectivityDiagnosticsRepositoryProvider.get(),
        systemPermissionsManagerProvider.get());
  }

  public static ApnIssuesCase_Factory create(
      Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider,
      Provider<TelephonyInfo> telephonyInfoProvider,
      Provider<IsObSimAbsent> isObSimAbsentProvider,
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider) {
    return new ApnIssuesCase_Factory(showApnIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, connectivityDiagnosticsRepositoryProvider, systemPermissionsManagerProvider);
  }
}
