/*
 * Supplies a TakePhoto through the module's provideTakePhoto, using the TakePhotoInteractor from
 * interactorProvider.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.messenger.ui.activity.photo.TakePhoto;
import com.elrefen.messenger.ui.activity.photo.TakePhotoInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerLegacyModule_ProvideTakePhotoFactory implements Factory<TakePhoto> {
  /**
   * Neither field is final or set by a constructor; provide() needs module non-null, and get()
   * also needs interactorProvider.
   */
  public MessengerLegacyModule module;

  public Provider<TakePhotoInteractor> interactorProvider;

  /**
   * Static entry for callers that already hold the interactor; a null TakePhoto from the module is
   * turned into a NullPointerException.
   */
  public static TakePhoto provide(MessengerLegacyModule module, TakePhotoInteractor interactor) {
    return Preconditions.checkNotNull(
        module.provideTakePhoto(interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TakePhoto get() {
    return provide(module, interactorProvider.get());
  }
}
