/*
 * Builds a HandleGeoLocationPermissionsRequestAdapter through the dagger Factory interface,
 * reading both dependencies from their providers on each get call.
 */
package com.elrefen.messenger.web.location;

import com.elrefen.messenger.permissions.action.ShowPermissionsFeedbackDialogActionProvider;
import com.elrefen.web.WebNavigationPermissionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleGeoLocationPermissionsRequestAdapter_Factory
    implements Factory<HandleGeoLocationPermissionsRequestAdapter> {
  /**
   * Both provider fields are public, non-final and set by no constructor here, so they must be
   * assigned before get is called.
   */
  public Provider<WebNavigationPermissionHandler> webNavigationPermissionHandler;
  public Provider<ShowPermissionsFeedbackDialogActionProvider>
      showPermissionsFeedbackDialogActionProvider;

  @Override
  public HandleGeoLocationPermissionsRequestAdapter get() {
    return new HandleGeoLocationPermissionsRequestAdapter(
        webNavigationPermissionHandler.get(), showPermissionsFeedbackDialogActionProvider.get());
  }
}
