/*
 * Builds an InvoiceDownloadPermissionFeedback for dagger from three providers given once at
 * construction: an Android Context, a FeedbackProvider and the action that opens system settings.
 */
package com.elrefen.messenger.web.permissions;

import android.content.Context;

import com.elrefen.messenger.permissions.action.StartSystemSettingsActivityAction;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDownloadPermissionFeedback_Factory
    implements Factory<InvoiceDownloadPermissionFeedback> {
  public final Provider<Context> contextProvider;
  public final Provider<FeedbackProvider> feedbackProvider;
  public final Provider<StartSystemSettingsActivityAction> startSystemSettingsActivityActionProvider;

  public InvoiceDownloadPermissionFeedback_Factory(
      Provider<Context> contextProvider,
      Provider<FeedbackProvider> feedbackProvider,
      Provider<StartSystemSettingsActivityAction> startSystemSettingsActivityActionProvider) {
    this.contextProvider = contextProvider;
    this.feedbackProvider = feedbackProvider;
    this.startSystemSettingsActivityActionProvider = startSystemSettingsActivityActionProvider;
  }

  @Override
  public InvoiceDownloadPermissionFeedback get() {
    // Calls every provider on each get and passes the results positionally in the order context,
    // feedback, settings action, which must match the constructor of
    // InvoiceDownloadPermissionFeedback.
    return new InvoiceDownloadPermissionFeedback(
        contextProvider.get(), feedbackProvider.get(), startSystemSettingsActivityActionProvider.get());
  }
}
