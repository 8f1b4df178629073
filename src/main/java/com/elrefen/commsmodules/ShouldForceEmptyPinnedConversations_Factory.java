/*
 * Creates a ShouldForceEmptyPinnedConversations on each get call from a TweakRepository provider,
 * which must be assigned to the public field before get runs.
 */
package com.elrefen.commsmodules;

import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldForceEmptyPinnedConversations_Factory implements Factory<ShouldForceEmptyPinnedConversations> {
  public Provider<TweakRepository> tweakRepositoryProvider;

  @Override
  public ShouldForceEmptyPinnedConversations get() {  
    ShouldForceEmptyPinnedConversations instance = new ShouldForceEmptyPinnedConversations(
        tweakRepositoryProvider.get());
    return instance;
  }
}
