/*
 * Builds a new ElrefenWebChromeClient on each get() call by taking one instance from each of four
 * providers and passing them to its constructor. The provider fields are public and never assigned
 * in this class, so all four must be set before get() runs, or it throws NullPointerException.
 */
package com.elrefen.web.client;

import com.elrefen.web.WebBL;
import com.elrefen.web.adapter.HandleCameraCaptureRequest;
import com.elrefen.web.adapter.HandleGalleryRequest;
import com.elrefen.web.adapter.HandleGeoLocationPermissionsRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElrefenWebChromeClient_Factory implements Factory<ElrefenWebChromeClient> {
  public Provider<WebBL> webBLProvider;
  public Provider<HandleGeoLocationPermissionsRequest> geoLocationPermissionsRequestProvider;
  public Provider<HandleCameraCaptureRequest> cameraCaptureRequestProvider;
  public Provider<HandleGalleryRequest> galleryRequestProvider;

  @Override
  public ElrefenWebChromeClient get() {
    return new ElrefenWebChromeClient(webBLProvider.get(), geoLocationPermissionsRequestProvider.get(), cameraCaptureRequestProvider.get(), galleryRequestProvider.get());
  }
}
