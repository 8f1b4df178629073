/*
 * Dagger Factory whose get builds a new ServicesSupport from a Context, a
 * NotificationBuilderProvider and a NotificationManager, read from their providers on each call;
 * all three provider fields must be set before get.
 */
package com.elrefen.messenger.core.services;

import android.app.NotificationManager;
import android.content.Context;

import com.elrefen.messenger.notifications.domain.NotificationBuilderProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesSupport_Factory implements Factory<ServicesSupport> {
  public Provider<Context> contextProvider;

  public Provider<NotificationBuilderProvider> notificationBuilderProvider;

  public Provider<NotificationManager> notificationManagerProvider;

  @Override
  public ServicesSupport get() {
    return new ServicesSupport(contextProvider.get(), notificationBuilderProvider.get(), notificationManagerProvider.get());
  }
}
