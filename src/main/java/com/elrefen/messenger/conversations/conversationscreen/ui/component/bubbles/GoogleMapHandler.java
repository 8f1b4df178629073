/*
 * Loads a Google Map inside a MapView asynchronously, then shows or clears one location on it.
 * loadMap returns a promise that resolves with the GoogleMap once the map is ready. Callers pass
 * that map, together with the same MapView, to showLocation or clearMap, which do nothing when the
 * map is null.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;

import javax.inject.Inject;

public class GoogleMapHandler {

  public final DeferredFactory deferredFactory;

  public interface Callback {

  }

  @Inject public GoogleMapHandler(DeferredFactory deferredFactory) {
    this.deferredFactory = deferredFactory;
  }

  public Promise<GoogleMap, Void, Void> loadMap(@NonNull MapView mapView) {
    Deferred<GoogleMap, Void, Void> deferred = deferredFactory.create();
    // MapView needs onCreate before getMapAsync; null means there is no saved state to restore.
    mapView.onCreate(null);
    // The map is delivered through the callback, so the promise is returned still pending and
    // resolves later. The UI-contextual done handler is bound to mapView, and
    // getContext().getContext() takes the Android Context from that view to initialize the Maps
    // SDK.
    mapView.getMapAsync(googleMap -> deferred.resolve(googleMap).done(new Done.UIContextual<GoogleMap, View>(mapView) {
      @Override public void onDone(GoogleMap googleMap) {
        MapsInitializer.initialize(getContext().getContext());
      }
    }));
    return deferred;
  }

  public void showLocation(GoogleMap googleMap, @NonNull MapView mapView, double lat, double lng, float zoom) {
    if (googleMap != null) {
      // Removes any foreground drawable so the map beneath is visible once a location is shown.
      mapView.setForeground(null);
      LatLng latLng = new LatLng(lat, lng);
      // Clears earlier markers so a reused map shows only this location; the camera then jumps to
      // it without animation.
      googleMap.clear();
      googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
      googleMap.addMarker(new MarkerOptions().position(latLng).flat(true));
      googleMap.getUiSettings().setMapToolbarEnabled(false);
      googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }
  }

  public void clearMap(GoogleMap googleMap) {
    if (googleMap != null) {
      googleMap.clear();
      // MAP_TYPE_NONE stops tiles from being drawn, leaving the map blank until showLocation sets
      // MAP_TYPE_NORMAL again.
      googleMap.setMapType(GoogleMap.MAP_TYPE_NONE);
    }
  }
}
