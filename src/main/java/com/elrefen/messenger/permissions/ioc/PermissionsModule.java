/*
 * Dagger module binding the permission interfaces to their implementations. Only
 * SystemPermissionsManager is a Singleton, built once from the application-scoped context. The
 * other four bindings are unscoped and return the injected implementation unchanged, so their
 * lifetime follows whatever scope the implementation class carries.
 */
package com.elrefen.messenger.permissions.ioc;

import android.content.Context;

import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.permissions.GetInitialPermissions;
import com.elrefen.messenger.permissions.GetPermissionGroupForPermission;
import com.elrefen.messenger.permissions.GetPermissionGroupForPermissionInteractor;
import com.elrefen.messenger.permissions.SystemPermissionsManager;
import com.elrefen.messenger.permissions.interactor.MarkInitialPermissionsAsRequested;
import com.elrefen.messenger.permissions.interactor.ShouldRequestInitialPermissions;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PermissionsModule {

  @Provides
  @Singleton
  public SystemPermissionsManager provideSystemPermissionsManager(@ForApplication Context context) {
    return new CompatSystemPermissionsManager(context);
  }

  @Provides
  public MarkInitialPermissionsAsRequested provideMarkInitialPermissionsAsRequested(
      MarkInitialPermissionsAsRequestedInteractor markInitialPermissionsAsRequested) {
    return markInitialPermissionsAsRequested;
  }

  @Provides
  public ShouldRequestInitialPermissions provideShouldRequestInitialPermissions(
      ShouldRequestInitialPermissionsInteractor shouldRequestInitialPermissions) {
    return shouldRequestInitialPermissions;
  }

  @Provides
  public GetInitialPermissions provideGetInitialPermissions(
      com.elrefen.permissions.GetInitialPermissions getInitialPermissions) {
    return getInitialPermissions;
  }

  @Provides
  public GetPermissionGroupForPermission provideGetPermissionGroupForPermission(
          GetPermissionGroupForPermissionInteractor getPermissionGroupForPermissionInteractor) {
    return getPermissionGroupForPermissionInteractor;
  }
}
