/*
 * Creates an IsDebugEnabledAdapter from the BuildConfigWrapper provider. Nothing here sets that
 * provider, so it must be assigned before get() is called.
 */
package com.elrefen.core.adapter.chat;

import com.elrefen.messenger.util.BuildConfigWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDebugEnabledAdapter_Factory implements Factory<IsDebugEnabledAdapter> {
  public Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  @Override
  public IsDebugEnabledAdapter get() {
    return new IsDebugEnabledAdapter(buildConfigWrapperProvider.get());
  }
}
