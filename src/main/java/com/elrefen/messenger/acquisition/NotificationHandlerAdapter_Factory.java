/*
 * Dagger factory that creates NotificationHandlerAdapter from a Context, a
 * NotificationBuilderProvider and a NotificationFrameworkWrapper.
 */
package com.elrefen.messenger.acquisition;

import android.content.Context;

import com.elrefen.messenger.notifications.domain.NotificationBuilderProvider;
import com.elrefen.messenger.notifications.domain.NotificationFrameworkWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHandlerAdapter_Factory implements Factory<NotificationHandlerAdapter> {
  public Provider<Context> contextProvider;

  public Provider<NotificationBuilderProvider> builderProvider;

  public Provider<NotificationFrameworkWrapper> frameworkWrapperProvider;

  /**
   * No adapter is cached: each get reads the three providers again. The providers must be assigned
   * beforehand, because no constructor sets them.
   */
  @Override
  public NotificationHandlerAdapter get() {
    return new NotificationHandlerAdapter(contextProvider.get(), builderProvider.get(), frameworkWrapperProvider.get());
  }
}
