/*
 * Exposes the GetTweakTimeUnlocked interface by passing a GetTweakTimeUnlockedData from
 * dataProvider to the module's provideGetTweakTimeUnlocked method. get() calls the module
 * directly, with no static helper.
 */
package com.elrefen.core.adapter.secure;

import com.elrefen.secure.adapter.GetTweakTimeUnlocked;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetTweakTimeUnlockedModule_ProvidesGetTweakTimeUnlockedDataFactory implements Factory<GetTweakTimeUnlocked> {
  public final GetTweakTimeUnlockedModule module;

  public final Provider<GetTweakTimeUnlockedData> dataProvider;

  public GetTweakTimeUnlockedModule_ProvidesGetTweakTimeUnlockedDataFactory(GetTweakTimeUnlockedModule module, Provider<GetTweakTimeUnlockedData> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public GetTweakTimeUnlocked get() {
    // The data provider is resolved first, then the module method runs; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideGetTweakTimeUnlocked(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
