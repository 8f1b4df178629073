/*
 * Supplies TakePhoto by handing a TakePhotoAdapter from its provider to CommonsActivityModule. A
 * null result raises NullPointerException.
 */
package com.elrefen.core.adapter.commons;

import com.elrefen.commons.ui.adapter.TakePhoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonsActivityModule_ProvideTakePhotoFactory implements Factory<TakePhoto> {
  public CommonsActivityModule module;

  public Provider<TakePhotoAdapter> adapterProvider;

  @Override
  public TakePhoto get() {
    // Both public fields must be assigned before this call, since nothing in this class sets them.
    return provideTakePhoto(module, adapterProvider.get());
  }

  public static TakePhoto provideTakePhoto(CommonsActivityModule instance, TakePhotoAdapter adapter) {
    return Preconditions.checkNotNull(instance.provideTakePhoto(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
