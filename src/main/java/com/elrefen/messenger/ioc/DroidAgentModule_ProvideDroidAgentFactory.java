/*
 * Supplies a DroidAgent by taking an EmptyDroidAgent from its provider and passing it to the
 * module's provideDroidAgent. Both the module and the provider are fixed at construction in final
 * fields. The static method can also be called directly without building a factory.
 */
package com.elrefen.messenger.ioc;

import com.elrefen.messenger.DroidAgent;
import com.elrefen.messenger.EmptyDroidAgent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DroidAgentModule_ProvideDroidAgentFactory implements Factory<DroidAgent> {
  public final DroidAgentModule module;

  public final Provider<EmptyDroidAgent> emptyDroidAgentProvider;

  public DroidAgentModule_ProvideDroidAgentFactory(
      DroidAgentModule module, Provider<EmptyDroidAgent> emptyDroidAgentProvider) {
    this.module = module;
    this.emptyDroidAgentProvider = emptyDroidAgentProvider;
  }

  @Override
  public DroidAgent get() {
    return provideDroidAgent(module, emptyDroidAgentProvider.get());
  }

  public static DroidAgent provideDroidAgent(
      DroidAgentModule instance, EmptyDroidAgent emptyDroidAgent) {
    // checkNotNull returns the module's result unchanged, or throws a NullPointerException with
    // this message if the module returned null.
    return Preconditions.checkNotNull(
        instance.provideDroidAgent(emptyDroidAgent),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
