package com.elrefen.ioc;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * The bindings of one fragment's component: the fragment itself.
 */
@Module
public class FragmentModule {

  public final Fragment fragment;

  public FragmentModule(Fragment fragment) {
    this.fragment = fragment;
  }

  @Provides
  public Fragment provideFragment() {
    return fragment;
  }
}
