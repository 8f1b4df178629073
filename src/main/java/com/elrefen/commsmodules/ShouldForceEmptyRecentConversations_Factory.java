/*
 * Creates a ShouldForceEmptyRecentConversations on each get call from a TweakRepository provider,
 * which must be assigned to the public field before get runs.
 */
package com.elrefen.commsmodules;

import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldForceEmptyRecentConversations_Factory implements Factory<ShouldForceEmptyRecentConversations> {
  public Provider<TweakRepository> tweakRepositoryProvider;

  @Override
  public ShouldForceEmptyRecentConversations get() {  
    ShouldForceEmptyRecentConversations instance = new ShouldForceEmptyRecentConversations(
        tweakRepositoryProvider.get());
    return instance;
  }
}
