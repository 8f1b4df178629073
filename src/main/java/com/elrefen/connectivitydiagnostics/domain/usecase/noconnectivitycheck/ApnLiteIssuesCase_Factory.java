/*
 * Creates ApnLiteIssuesCase objects for Dagger from six providers, a TimeProvider among them. The
 * constructor and the static create() only store the providers. Each get() resolves all six in one
 * pass and builds a new ApnLiteIssuesCase from them, keeping nothing between calls.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck;

import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository;
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowApnLiteIssuesFeedback;
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.IsObSimAbsent;
import com.elrefen.messenger.permissions.SystemPermissionsManager;
import com.elrefen.messenger.util.TelephonyInfo;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApnLiteIssuesCase_Factory implements Factory<ApnLiteIssuesCase> {
  public final Provider<ShowApnLiteIssuesFeedback> showApnLiteIssuesFeedbackProvider;

  public final Provider<TelephonyInfo> telephonyInfoProvider;

  public final Provider<IsObSimAbsent> isObSimAbsentProvider;

  public final Provider<SystemPermissionsManager> systemPermissionsManagerProvider;

  public final Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider;

  /**
   * Despite the shorter name, this holds a Provider that yields a TimeProvider, not the time
   * source itself; call get() on it to obtain the TimeProvider.
   */
  public final Provider<TimeProvider> timeProvider;

  public ApnLiteIssuesCase_Factory(
      Provider<ShowApnLiteIssuesFeedback> showApnLiteIssuesFeedbackProvider,
      Provider<TelephonyInfo> telephonyInfoProvider,
      Provider<IsObSimAbsent> isObSimAbsentProvider,
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider,
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    this.showApnLiteIssuesFeedbackProvider = showApnLiteIssuesFeedbackProvider;
    this.telephonyInfoProvider = telephonyInfoProvider;
    this.isObSimAbsentProvider = isObSimAbsentProvider;
    this.systemPermissionsManagerProvider = systemPermissionsManagerProvider;
    this.connectivityDiagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ApnLiteIssuesCase get() {
    // The permissions manager comes before the repository here, which is the reverse of
    // ApnIssuesCase_Factory. Code copied between the two factories needs its argument order
    // rechecked.
    return new ApnLiteIssuesCase(
        showApnLiteIssuesFeedbackProvider.get(),
        telephonyInfoProvider.get(),
        isObSimAbsentProvider.get(),
        systemPermissionsManagerProvider.get(),
        connectivityDiagnosticsRepositoryProvider.get(),
        timeProvider.get());
  }

  public static ApnLiteIssuesCase_Factory create(
      Provider<ShowApnLiteIssuesFeedback> showApnLiteIssuesFeedbackProvider,
      Provider<TelephonyInfo> telephonyInfoProvider,
      Provider<IsObSimAbsent> isObSimAbsentProvider,
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider,
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    // create() forwards its parameters in exactly the order it receives them, so its signature and
    // the constructor's must stay aligned.
    return new ApnLiteIssuesCase_Factory(showApnLiteIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, systemPermissionsManagerProvider, connectivityDiagnosticsRepositoryProvider, timeProvider);
  }
}
