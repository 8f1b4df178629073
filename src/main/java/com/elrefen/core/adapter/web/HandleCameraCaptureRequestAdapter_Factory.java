/*
 * Builds a HandleCameraCaptureRequestAdapter on each get() call from a camera-handler provider, a
 * Fragment, an ActivityStarter and a CapturedPhoto. Each is fetched from its own public provider
 * field, and none of those fields is set by a constructor.
 */
package com.elrefen.core.adapter.web;

import androidx.fragment.app.Fragment;

import com.elrefen.commons.ActivityStarter;
import com.elrefen.messenger.opencamera.CapturedPhoto;
import com.elrefen.messenger.opencamera.OpenCameraHandlerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleCameraCaptureRequestAdapter_Factory implements Factory<HandleCameraCaptureRequestAdapter> {
  public Provider<OpenCameraHandlerProvider> openCameraHandlerProvider;

  public Provider<Fragment> fragmentProvider;

  public Provider<ActivityStarter> activityStarterProvider;

  public Provider<CapturedPhoto> capturedPhotoProvider;

  @Override
  public HandleCameraCaptureRequestAdapter get() {
    // Arguments go in the constructor's order: camera handler provider, fragment, activity
    // starter, then captured photo. The fields are declared in this same order.
    return new HandleCameraCaptureRequestAdapter(openCameraHandlerProvider.get(), fragmentProvider.get(), activityStarterProvider.get(), capturedPhotoProvider.get());
  }
}
