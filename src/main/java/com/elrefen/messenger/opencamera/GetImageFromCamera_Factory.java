/*
 * Dagger factory that builds a new GetImageFromCamera on each get(); all three public provider
 * fields have to be set first, and are read in constructor order.
 */
package com.elrefen.messenger.opencamera;

import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetImageFromCamera_Factory implements Factory<GetImageFromCamera> {
  public Provider<JobDispatcher> jobDispatcherProvider;
  public Provider<CapturedPhoto> capturedPhotoProvider;
  public Provider<ResizePhotoForUploadAdapter> resizeAdapterProvider;

  @Override
  public GetImageFromCamera get() {
    return new GetImageFromCamera(
            jobDispatcherProvider.get(),
            capturedPhotoProvider.get(),
            resizeAdapterProvider.get()
    );
  }
}
