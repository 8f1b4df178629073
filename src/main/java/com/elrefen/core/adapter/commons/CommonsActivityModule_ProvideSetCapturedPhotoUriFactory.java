/*
 * Supplies SetCapturedPhotoUri by passing a SetCapturedPhotoUriAdapter from its provider to
 * CommonsActivityModule. The static method rejects a null result with NullPointerException.
 */
package com.elrefen.core.adapter.commons;

import com.elrefen.commons.ui.adapter.SetCapturedPhotoUri;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonsActivityModule_ProvideSetCapturedPhotoUriFactory implements Factory<SetCapturedPhotoUri> {
  public CommonsActivityModule module;

  public Provider<SetCapturedPhotoUriAdapter> adapterProvider;

  @Override
  public SetCapturedPhotoUri get() {
    // Both public fields are dereferenced here and no constructor sets them, so they must be
    // assigned first.
    return provideSetCapturedPhotoUri(module, adapterProvider.get());
  }

  public static SetCapturedPhotoUri provideSetCapturedPhotoUri(CommonsActivityModule instance, SetCapturedPhotoUriAdapter adapter) {
    return Preconditions.checkNotNull(instance.provideSetCapturedPhotoUri(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
