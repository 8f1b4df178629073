/*
 * Builds a ShowCallPermissionFeedbackAdapter from a Context, a feedback provider and the
 * system-settings action. The three providers are fixed at construction in final fields and read
 * again on each get() call.
 */
package com.elrefen.core.adapter.web;

import android.content.Context;

import com.elrefen.messenger.permissions.action.StartSystemSettingsActivityAction;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowCallPermissionFeedbackAdapter_Factory implements Factory<ShowCallPermissionFeedbackAdapter> {
  public final Provider<Context> contextProvider;

  public final Provider<FeedbackProvider> feedbackProviderProvider;

  public final Provider<StartSystemSettingsActivityAction> startSystemSettingsActivityActionProvider;

  /**
   * Keeps the providers unresolved, so the Context, feedback provider and settings action are only
   * obtained when get() is called.
   */
  public ShowCallPermissionFeedbackAdapter_Factory(Provider<Context> contextProvider, Provider<FeedbackProvider> feedbackProviderProvider, Provider<StartSystemSettingsActivityAction> startSystemSettingsActivityActionProvider) { 
    this.contextProvider = contextProvider;
    this.feedbackProviderProvider = feedbackProviderProvider;
    this.startSystemSettingsActivityActionProvider = startSystemSettingsActivityActionProvider;
  }

  @Override
  public ShowCallPermissionFeedbackAdapter get() {
    // Each call asks every provider again and always constructs a new adapter, even when the
    // providers hand back shared objects.
    return new ShowCallPermissionFeedbackAdapter(contextProvider.get(), feedbackProviderProvider.get(), startSystemSettingsActivityActionProvider.get());
  }
}
