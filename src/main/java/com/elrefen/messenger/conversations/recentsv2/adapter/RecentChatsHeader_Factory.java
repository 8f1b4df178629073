/*
 * Returns a new `RecentChatsHeader` on each `get()`, given the resource provider resolved from its
 * `Provider` field.
 */
package com.elrefen.messenger.conversations.recentsv2.adapter;

import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentChatsHeader_Factory implements Factory<RecentChatsHeader> {
  public Provider<ResourceProvider> resourceProvider;

  @Override
  public RecentChatsHeader get() {
    return new RecentChatsHeader(resourceProvider.get());
  }
}
