/*
 * Supplies the CameraManager by passing the context from contextProvider to
 * CommonsModule.provideCameraManager, and turns a null result into a NullPointerException. Both
 * fields must be assigned before get() is called.
 */
package com.elrefen;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonsModule_ProvideCameraManagerFactory implements Factory<CameraManager> {

  public CommonsModule module;

  public Provider<Context> contextProvider;

  @Override
  public CameraManager get() {
    return Preconditions.checkNotNull(
        module.provideCameraManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
