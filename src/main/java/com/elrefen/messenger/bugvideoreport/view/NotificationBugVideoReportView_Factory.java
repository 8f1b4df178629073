/*
 * Dagger factory that builds a new NotificationBugVideoReportView on every get(), reading the
 * context and builder provider from their providers at call time rather than at construction.
 */
package com.elrefen.messenger.bugvideoreport.view;

import android.content.Context;

import com.elrefen.messenger.notifications.domain.NotificationBuilderProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationBugVideoReportView_Factory
    implements Factory<NotificationBugVideoReportView> {
  public final Provider<Context> contextProvider;
  public final Provider<NotificationBuilderProvider> notificationBuilderProvider;

  public NotificationBugVideoReportView_Factory(Provider<Context> contextProvider,
      Provider<NotificationBuilderProvider> notificationBuilderProvider) {
    this.contextProvider = contextProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  @Override
  public NotificationBugVideoReportView get() {
    // Nothing is cached here; any scoping comes from the component that wraps this factory.
    return new NotificationBugVideoReportView(contextProvider.get(),
        notificationBuilderProvider.get());
  }
}
