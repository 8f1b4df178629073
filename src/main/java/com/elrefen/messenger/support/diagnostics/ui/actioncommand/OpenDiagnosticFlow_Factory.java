/*
 * Builds OpenDiagnosticFlow commands on demand. The constructor stores three providers, and each
 * get() pulls one value from every provider and passes them to a new OpenDiagnosticFlow.
 */
package com.elrefen.messenger.support.diagnostics.ui.actioncommand;

import android.app.Activity;

import com.elrefen.messenger.util.AppUtils;
import com.elrefen.support.area.domain.IsHadaDiagnosticEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenDiagnosticFlow_Factory implements Factory<OpenDiagnosticFlow> {
  /**
   * The Activity is fetched on each get() rather than at construction. Each command built
   * therefore receives whatever the provider yields at that moment.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<IsHadaDiagnosticEnabled> isHadaDiagnosticEnabledProvider;

  public final Provider<AppUtils> appUtilsProvider;

  public OpenDiagnosticFlow_Factory(
      Provider<Activity> activityProvider,
      Provider<IsHadaDiagnosticEnabled> isHadaDiagnosticEnabledProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.activityProvider = activityProvider;
    this.isHadaDiagnosticEnabledProvider = isHadaDiagnosticEnabledProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public OpenDiagnosticFlow get() {
    return new OpenDiagnosticFlow(
        activityProvider.get(), isHadaDiagnosticEnabledProvider.get(), appUtilsProvider.get());
  }
}
