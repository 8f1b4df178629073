/*
 * Supplies GetCapturedPhotoInternalUri by having CommonsActivityModule expose a
 * GetCapturedPhotoInternalUriAdapter resolved from its provider. A null return from the module
 * stops with NullPointerException.
 */
package com.elrefen.core.adapter.commons;

import com.elrefen.commons.ui.adapter.GetCapturedPhotoInternalUri;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonsActivityModule_ProvideGetCapturedPhotoInternalUriAdapterFactory implements Factory<GetCapturedPhotoInternalUri> {
  public CommonsActivityModule module;

  public Provider<GetCapturedPhotoInternalUriAdapter> adapterProvider;

  @Override
  public GetCapturedPhotoInternalUri get() {
    // Needs module and adapterProvider assigned first, as this class sets neither.
    return provideGetCapturedPhotoInternalUri(module, adapterProvider.get());
  }

  /**
   * Static so the module's result can be checked without a factory instance; a non-null value
   * passes through unchanged.
   */
  public static GetCapturedPhotoInternalUri provideGetCapturedPhotoInternalUri(CommonsActivityModule instance, GetCapturedPhotoInternalUriAdapter adapter) {
    return Preconditions.checkNotNull(instance.provideGetCapturedPhotoInternalUri(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
