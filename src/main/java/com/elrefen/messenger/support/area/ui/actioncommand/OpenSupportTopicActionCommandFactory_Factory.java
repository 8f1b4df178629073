/*
 * Creates an OpenSupportTopicActionCommandFactory from an Activity, a UrlNavigator and an
 * IsHadaDiagnosticEnabled check.
 */
package com.elrefen.messenger.support.area.ui.actioncommand;

import android.app.Activity;

import com.elrefen.support.area.domain.IsHadaDiagnosticEnabled;
import com.elrefen.web.action.UrlNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenSupportTopicActionCommandFactory_Factory
    implements Factory<OpenSupportTopicActionCommandFactory> {
  public Provider<Activity> activityProvider;
  public Provider<UrlNavigator> urlNavigatorProvider;
  public Provider<IsHadaDiagnosticEnabled> isHadaDiagnosticEnabledProvider;

  @Override
  public OpenSupportTopicActionCommandFactory get () {
    // Each provider is dereferenced on every call, and this class never sets any of the three
    // fields, so all three must be assigned before get is called.
    return new OpenSupportTopicActionCommandFactory(activityProvider.get(),
        urlNavigatorProvider.get(),
        isHadaDiagnosticEnabledProvider.get());
  }
}
