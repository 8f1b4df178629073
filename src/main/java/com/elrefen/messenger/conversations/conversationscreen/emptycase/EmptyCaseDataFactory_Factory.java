/*
 * Dagger factory that builds an EmptyCaseDataFactory from four injected dependencies.
 */
package com.elrefen.messenger.conversations.conversationscreen.emptycase;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.conversations.conversationscreen.emptycase.icebreaker.IceBreakerActionCommandProvider;
import com.elrefen.messenger.share.GetShareConfig;
import com.elrefen.messenger.share.ShareInvite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyCaseDataFactory_Factory implements Factory<EmptyCaseDataFactory> {
  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<IceBreakerActionCommandProvider> iceBreakerActionCommandProviderProvider;

  public Provider<GetShareConfig> getShareConfigProvider;

  public Provider<ShareInvite> shareInviteProvider;

  @Override
  public EmptyCaseDataFactory get() {
    // Each call resolves every provider again and constructs a new EmptyCaseDataFactory, so no
    // instance is cached here. All four provider fields must be assigned before get(), or it
    // throws NullPointerException.
    return new EmptyCaseDataFactory(
        resourceProviderProvider.get(),
        iceBreakerActionCommandProviderProvider.get(),
        getShareConfigProvider.get(),
        shareInviteProvider.get());
  }
}
