/*
 * Supplies GetTweakUnlockRetryCount, not the time-unlocked type that appears in the class name, by
 * passing a GetTweakUnlockRetryCountData from dataProvider to the module's
 * provideGetTweakUnlockRetryCount method.
 */
package com.elrefen.core.adapter.secure;

import com.elrefen.secure.adapter.GetTweakUnlockRetryCount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetTweakUnlockRetryCountModule_ProvidesGetTweakTimeUnlockedDataFactory implements Factory<GetTweakUnlockRetryCount> {
  public final GetTweakUnlockRetryCountModule module;

  public final Provider<GetTweakUnlockRetryCountData> dataProvider;

  public GetTweakUnlockRetryCountModule_ProvidesGetTweakTimeUnlockedDataFactory(GetTweakUnlockRetryCountModule module, Provider<GetTweakUnlockRetryCountData> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public GetTweakUnlockRetryCount get() {
    // A null from the module method throws NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(module.provideGetTweakUnlockRetryCount(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
