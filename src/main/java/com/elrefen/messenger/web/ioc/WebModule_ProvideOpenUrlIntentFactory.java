/*
 * Generated factory that obtains a Context from its provider on each get and passes it to
 * WebModule.provideOpenUrlIntent.
 */
package com.elrefen.messenger.web.ioc;

import android.content.Context;

import com.elrefen.web.usecase.OpenUrlIntentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebModule_ProvideOpenUrlIntentFactory implements Factory<OpenUrlIntentProvider> {
  public final WebModule module;
  public final Provider<Context> contextProvider;

  public WebModule_ProvideOpenUrlIntentFactory(WebModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenUrlIntentProvider get() {
    return provideOpenUrlIntent(module, contextProvider.get());
  }

  /**
   * Whatever the module returns is checked for null, and a null result causes a
   * NullPointerException with the given message instead of an injected null.
   */
  public static OpenUrlIntentProvider provideOpenUrlIntent(WebModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideOpenUrlIntent(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
