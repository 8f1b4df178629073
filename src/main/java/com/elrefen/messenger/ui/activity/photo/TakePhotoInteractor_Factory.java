/*
 * Builds a new TakePhotoInteractor on each get(), taking the executor, deferred factory, image
 * utils, application Context and CapturedPhoto from their providers in that order. All five
 * provider fields are public and must be assigned before use.
 */
package com.elrefen.messenger.ui.activity.photo;

import android.content.Context;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.opencamera.CapturedPhoto;
import com.elrefen.messenger.util.gfx.ImageUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakePhotoInteractor_Factory implements Factory<TakePhotoInteractor> {
  public Provider<Executor> executorProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  public Provider<ImageUtils> imageUtilsProvider;

  public Provider<Context> contextProvider;

  public Provider<CapturedPhoto> capturedPhotoProvider;

  @Override
  public TakePhotoInteractor get() {
    return new TakePhotoInteractor(executorProvider.get(), deferredFactoryProvider.get(), imageUtilsProvider.get(), contextProvider.get(), capturedPhotoProvider.get());
  }
}
