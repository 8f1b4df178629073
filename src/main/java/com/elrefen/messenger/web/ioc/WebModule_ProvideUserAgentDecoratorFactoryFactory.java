/*
 * Generated factory that passes the Context from its provider to
 * WebModule.provideUserAgentDecoratorFactory each time get is called.
 */
package com.elrefen.messenger.web.ioc;

import android.content.Context;

import com.elrefen.web.UserAgentDecoratorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebModule_ProvideUserAgentDecoratorFactoryFactory implements Factory<UserAgentDecoratorFactory> {
  public final WebModule module;
  public final Provider<Context> contextProvider;

  public WebModule_ProvideUserAgentDecoratorFactoryFactory(WebModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAgentDecoratorFactory get() {
    return provideUserAgentDecoratorFactory(module, contextProvider.get());
  }

  /**
   * Because the module method builds a new decorator factory, each get returns a separate
   * instance. A null result fails here with a NullPointerException carrying the given message.
   */
  public static UserAgentDecoratorFactory provideUserAgentDecoratorFactory(
      WebModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideUserAgentDecoratorFactory(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
