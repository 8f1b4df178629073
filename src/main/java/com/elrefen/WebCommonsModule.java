package com.elrefen;

import androidx.fragment.app.Fragment;

import com.elrefen.commons.ActivityStarter;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the web screens: activities are started for a result through their fragment, which
 * receives the result.
 */
@Module
public class WebCommonsModule {

  @Provides
  public ActivityStarter provideActivityStarter(Fragment fragment) {
    return fragment::startActivityForResult;
  }
}
