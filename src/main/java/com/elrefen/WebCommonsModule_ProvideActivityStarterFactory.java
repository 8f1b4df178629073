/*
 * Supplies an ActivityStarter built by WebCommonsModule.provideActivityStarter from the Fragment
 * that fragmentProvider gives, and rejects a null result with a NullPointerException. get()
 * fetches the fragment again on each call. The static proxyProvideActivityStarter makes the same
 * null-checked call for a caller that already has the module and a fragment.
 */
package com.elrefen;

import androidx.fragment.app.Fragment;

import com.elrefen.commons.ActivityStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebCommonsModule_ProvideActivityStarterFactory implements Factory<ActivityStarter> {
  public final WebCommonsModule module;
  public final Provider<Fragment> fragmentProvider;

  public WebCommonsModule_ProvideActivityStarterFactory(WebCommonsModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ActivityStarter get() {
    return Preconditions.checkNotNull(module.provideActivityStarter(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityStarter proxyProvideActivityStarter(WebCommonsModule instance, Fragment fragment) {
    return Preconditions.checkNotNull(instance.provideActivityStarter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
