/*
 * Builds a new AppUpdateUseCaseImp on every get() from a provided Context and
 * HockeyAppUpdateListener.
 */
package com.elrefen.core.update;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateUseCaseImp_Factory implements Factory<AppUpdateUseCaseImp> {
  public  Provider<Context>  contextProvider;

  public  Provider<HockeyAppUpdateListener>  listenerProvider;

  /**
   * Both provider fields must be assigned first, because they are dereferenced without checks.
   */
  @Override public AppUpdateUseCaseImp get() {
    return new AppUpdateUseCaseImp(contextProvider.get(), listenerProvider.get());
  }
}
