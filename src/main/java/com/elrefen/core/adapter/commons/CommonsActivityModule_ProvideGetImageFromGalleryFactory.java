/*
 * Supplies GetImageFromGallery by handing a GetImageFromGalleryAdapter from its provider to
 * CommonsActivityModule. The static method rejects a null result with NullPointerException.
 */
package com.elrefen.core.adapter.commons;

import com.elrefen.commons.ui.adapter.GetImageFromGallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonsActivityModule_ProvideGetImageFromGalleryFactory implements Factory<GetImageFromGallery> {
  public CommonsActivityModule module;

  public Provider<GetImageFromGalleryAdapter> adapterProvider;

  @Override
  public GetImageFromGallery get() {
    // Reads both public fields, which nothing here assigns, so they must be set before this is
    // called.
    return provideGetImageFromGallery(module, adapterProvider.get());
  }

  public static GetImageFromGallery provideGetImageFromGallery(CommonsActivityModule instance, GetImageFromGalleryAdapter adapter) {
    return Preconditions.checkNotNull(instance.provideGetImageFromGallery(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
