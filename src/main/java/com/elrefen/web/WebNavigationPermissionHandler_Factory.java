/*
 * Builds WebNavigationPermissionHandler objects from five permission managers (contacts, location,
 * phone calls, the JS bridge and storage writing) plus the Fragment they act for.
 */
package com.elrefen.web;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.permissions.LocationPermissionsManager;
import com.elrefen.messenger.permissions.WriteStoragePermissionsManager;
import com.elrefen.web.permissions.CallPhonePermissionManager;
import com.elrefen.web.permissions.JsBridgePermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebNavigationPermissionHandler_Factory implements Factory<WebNavigationPermissionHandler> {
  /**
   * Three managers come from the messenger permissions package and two from the web one; the
   * handler takes all five as constructor arguments in the field order shown here.
   */
  public final Provider<ContactsPermissionsManager> contactsPermissionsManagerProvider;

  public final Provider<LocationPermissionsManager> locationPermissionsManagerProvider;

  public final Provider<CallPhonePermissionManager> callPhonePermissionManagerProvider;

  public final Provider<JsBridgePermissionManager> jsBridgePermissionManagerProvider;

  public final Provider<WriteStoragePermissionsManager> writeStoragePermissionsManagerProvider;

  /**
   * The Fragment comes from the graph, so this factory can only be used in a component where a
   * Fragment is bound, and the handler works with whichever Fragment that binding yields.
   */
  public final Provider<Fragment> fragmentProvider;

  public WebNavigationPermissionHandler_Factory(
      Provider<ContactsPermissionsManager> contactsPermissionsManagerProvider,
      Provider<LocationPermissionsManager> locationPermissionsManagerProvider,
      Provider<CallPhonePermissionManager> callPhonePermissionManagerProvider,
      Provider<JsBridgePermissionManager> jsBridgePermissionManagerProvider,
      Provider<WriteStoragePermissionsManager> writeStoragePermissionsManagerProvider,
      Provider<Fragment> fragmentProvider) {
    this.contactsPermissionsManagerProvider = contactsPermissionsManagerProvider;
    this.locationPermissionsManagerProvider = locationPermissionsManagerProvider;
    this.callPhonePermissionManagerProvider = callPhonePermissionManagerProvider;
    this.jsBridgePermissionManagerProvider = jsBridgePermissionManagerProvider;
    this.writeStoragePermissionsManagerProvider = writeStoragePermissionsManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WebNavigationPermissionHandler get() {
    // Each call resolves all six providers in order and returns a new handler; WebBL_Factory
    // requests one of these for every WebBL it builds, so each WebBL gets its own handler unless
    // the binding is scoped.
    return new WebNavigationPermissionHandler(contactsPermissionsManagerProvider.get(), locationPermissionsManagerProvider.get(), callPhonePermissionManagerProvider.get(), jsBridgePermissionManagerProvider.get(), writeStoragePermissionsManagerProvider.get(), fragmentProvider.get());
  }
}
