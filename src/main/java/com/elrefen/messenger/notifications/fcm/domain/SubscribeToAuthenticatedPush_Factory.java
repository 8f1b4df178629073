/*
 * Factory that builds a SubscribeToAuthenticatedPush on each get call from three providers:
 * PushBL, PushNotificationSelector and AppsFlyer. All three are resolved at call time rather than
 * at construction.
 */
package com.elrefen.messenger.notifications.fcm.domain;

import com.elrefen.messenger.notifications.PushNotificationSelector;
import com.elrefen.messenger.tracking.AppsFlyer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToAuthenticatedPush_Factory implements Factory<SubscribeToAuthenticatedPush> {
  public final Provider<PushBL> pushBLProvider;

  public final Provider<PushNotificationSelector> pushNotificationSelectorProvider;

  public final Provider<AppsFlyer> appsFlyerProvider;

  public SubscribeToAuthenticatedPush_Factory(Provider<PushBL> pushBLProvider, Provider<PushNotificationSelector> pushNotificationSelectorProvider, Provider<AppsFlyer> appsFlyerProvider) {
    this.pushBLProvider = pushBLProvider;
    this.pushNotificationSelectorProvider = pushNotificationSelectorProvider;
    this.appsFlyerProvider = appsFlyerProvider;
  }

  @Override
  public SubscribeToAuthenticatedPush get() {
    // Nothing is cached here, so every request for this type gets its own instance unless scoping
    // is applied around the factory.
    return new SubscribeToAuthenticatedPush(pushBLProvider.get(), pushNotificationSelectorProvider.get(), appsFlyerProvider.get());
  }
}
