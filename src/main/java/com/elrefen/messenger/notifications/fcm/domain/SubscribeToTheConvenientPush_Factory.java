/*
 * Builds a SubscribeToTheConvenientPush from a logged-account check plus the authenticated and
 * non-authenticated subscribe use cases.
 */
package com.elrefen.messenger.notifications.fcm.domain;

import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToTheConvenientPush_Factory implements Factory<SubscribeToTheConvenientPush> {
  // Providers are assigned directly by the caller; there is no constructor taking them.
  public Provider<SubscribeToAuthenticatedPush> subscribeToAuthenticatedPushProvider;

  public Provider<SubscribeToNonAuthenticatedPush> subscribeToNonAuthenticatedPushProvider;

  public Provider<HasLoggedAccount> hasLoggedAccountProvider;

  @Override
  public SubscribeToTheConvenientPush get() {
    // All three provider fields must be assigned before get is called, because a null one throws
    // NullPointerException here. HasLoggedAccount is passed first, unlike the field order.
    return new SubscribeToTheConvenientPush(hasLoggedAccountProvider.get(), subscribeToAuthenticatedPushProvider.get(), subscribeToNonAuthenticatedPushProvider.get());
  }
}
