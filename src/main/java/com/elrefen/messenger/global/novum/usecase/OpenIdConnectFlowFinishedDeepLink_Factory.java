/*
 * Creates an OpenIdConnectFlowFinishedDeepLink on each get(), passing it a Context taken from the
 * provider given at construction.
 */
package com.elrefen.messenger.global.novum.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenIdConnectFlowFinishedDeepLink_Factory
    implements Factory<OpenIdConnectFlowFinishedDeepLink> {
  /**
   * Final and set only in the constructor, so the Context source cannot change afterwards.
   */
  public final Provider<Context> contextProvider;

  public OpenIdConnectFlowFinishedDeepLink_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenIdConnectFlowFinishedDeepLink get() {
    // The Context is fetched per call, so which instance arrives depends on how the provider is
    // bound.
    return new OpenIdConnectFlowFinishedDeepLink(contextProvider.get());
  }
}
