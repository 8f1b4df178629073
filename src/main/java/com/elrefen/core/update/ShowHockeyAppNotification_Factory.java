/*
 * Builds a new ShowHockeyAppNotification on every get(), taking the framework wrapper, builder
 * provider and Context from their providers in that order.
 */
package com.elrefen.core.update;

import android.content.Context;

import com.elrefen.messenger.notifications.domain.NotificationBuilderProvider;
import com.elrefen.messenger.notifications.domain.NotificationFrameworkWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowHockeyAppNotification_Factory implements Factory<ShowHockeyAppNotification> {
  public  Provider<NotificationFrameworkWrapper>  frameworkWrapperProvider;

  public  Provider<NotificationBuilderProvider>  builderProvider;

  public  Provider<Context>  contextProvider;

  /**
   * The three provider fields must be assigned before this runs, as each is dereferenced without a
   * null check.
   */
  @Override public ShowHockeyAppNotification get() {
    return new ShowHockeyAppNotification(frameworkWrapperProvider.get(), builderProvider.get(), contextProvider.get());
  }
}
