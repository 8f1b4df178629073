/*
 * Supplies the IsDebugEnabled binding by passing an IsDebugEnabledAdapter from its provider to
 * ChatCoreModule. It checks that the returned value is not null.
 */
package com.elrefen.core.adapter.chat;

import com.elrefen.buildconfig.IsDebugEnabled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatCoreModule_ProvideIsDebugEnabledFactory implements Factory<IsDebugEnabled> {
  public ChatCoreModule module;

  public Provider<IsDebugEnabledAdapter> adapterProvider;

  @Override
  public IsDebugEnabled get() {
    // module and adapterProvider are plain public fields with no constructor setting them, so both
    // must be assigned before get().
    return provideIsDebugEnabled(module, adapterProvider.get());
  }

  public static IsDebugEnabled provideIsDebugEnabled(ChatCoreModule instance, IsDebugEnabledAdapter adapter) {
    return Preconditions.checkNotNull(instance.provideIsDebugEnabled(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
