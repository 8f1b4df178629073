/*
 * Dagger factory that builds a ShareActionCommandFactory from four providers held in public
 * fields.
 */
package com.elrefen.messenger.util.web.invoice;

import android.content.Context;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.util.web.invoice.usecase.DownloadSilently;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareActionCommandFactory_Factory
    implements Factory<ShareActionCommandFactory> {
  /**
   * These fields are not final and the constructor leaves them null, so all four must be assigned
   * before get() runs, or the first provider.get() call throws NullPointerException.
   */
  public Provider<Context> contextProvider;

  public Provider<DownloadSilently> downloadSilentlyProvider;

  public Provider<FeedbackProvider> feedbackProvider;

  public Provider<JobDispatcher> jobDispatcherProvider;

  public ShareActionCommandFactory_Factory() {}

  @Override
  public ShareActionCommandFactory get() {
    return new ShareActionCommandFactory(
        contextProvider.get(),
        downloadSilentlyProvider.get(),
        feedbackProvider.get(),
        jobDispatcherProvider.get());
  }
}
