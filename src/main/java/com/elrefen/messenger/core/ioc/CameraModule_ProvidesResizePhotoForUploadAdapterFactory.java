/*
 * Dagger factory for ResizePhotoForUploadAdapter: get() takes an ImageUtils from its provider and
 * hands it to the module's providesResizePhotoForUploadAdapter, while the static method takes the
 * module and the ImageUtils directly.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.messenger.opencamera.ResizePhotoForUploadAdapter;
import com.elrefen.messenger.util.gfx.ImageUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraModule_ProvidesResizePhotoForUploadAdapterFactory implements Factory<ResizePhotoForUploadAdapter> {
  /**
   * These are public mutable fields with no constructor, so both must be assigned before get(),
   * which dereferences them.
   */
  public CameraModule cameraModule;

  public Provider<ImageUtils> imageUtilsProvider;

  @Override
  public ResizePhotoForUploadAdapter get() {
    // A null from the module method throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        cameraModule.providesResizePhotoForUploadAdapter(imageUtilsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResizePhotoForUploadAdapter provideResizePhotoForUploadAdapter(
      CameraModule instance, ImageUtils imageUtils) {
    return Preconditions.checkNotNull(
        instance.providesResizePhotoForUploadAdapter(imageUtils), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
