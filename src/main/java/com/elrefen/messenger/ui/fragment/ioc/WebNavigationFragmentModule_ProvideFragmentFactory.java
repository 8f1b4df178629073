/*
 * Dagger factory that gets the Fragment from the module's provideFragment and turns a null result
 * into a NullPointerException through Preconditions.checkNotNull. The static method applies the
 * same call and check to any module passed in, while get uses the module held since construction.
 * Both ask the module again on every call, so whether the same fragment comes back depends on the
 * module.
 */
package com.elrefen.messenger.ui.fragment.ioc;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebNavigationFragmentModule_ProvideFragmentFactory implements Factory<Fragment> {
  public final WebNavigationFragmentModule module;

  public WebNavigationFragmentModule_ProvideFragmentFactory(WebNavigationFragmentModule module) {
    this.module = module;
  }

  public static Fragment provideFragment(WebNavigationFragmentModule module) {
    Fragment result = module.provideFragment();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public Fragment get() {  
    Fragment result = module.provideFragment();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
