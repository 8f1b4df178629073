/*
 * Dagger factory that passes the application context to the module's provideKeyguardManager on
 * each get. If getSystemService yields no keyguard manager, checkNotNull throws, so a service
 * built through this factory never receives null.
 */
package com.elrefen.secure.system;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureSessionSystemModule_ProvideKeyguardManagerFactory implements Factory<KeyguardManager> {
  public final SecureSessionSystemModule module;
  public final Provider<Context> contextProvider;

  public SecureSessionSystemModule_ProvideKeyguardManagerFactory(SecureSessionSystemModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyguardManager get() {
    KeyguardManager provided = module.provideKeyguardManager(contextProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
