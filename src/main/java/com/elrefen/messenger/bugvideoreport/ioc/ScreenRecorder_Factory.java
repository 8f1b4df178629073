/*
 * Builds a new ScreenRecorder on every get() from the four providers. It keeps no cache, so the
 * controller's lazy wrapper is what holds one recorder per controller.
 */
package com.elrefen.messenger.bugvideoreport.ioc;

import android.media.projection.MediaProjectionManager;
import android.view.WindowManager;

import com.elrefen.messenger.permissions.StoreVideoRecordsPermissionsManager;
import com.elrefen.messenger.session.UserInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenRecorder_Factory implements Factory<ScreenRecorder> {
    public final Provider<WindowManager> windowManagerProvider;
    public final Provider<MediaProjectionManager> projectionManagerProvider;
    public final Provider<UserInfo> userInfoProvider;
    public final Provider<StoreVideoRecordsPermissionsManager> permissionsManagerProvider;

    public ScreenRecorder_Factory(Provider<WindowManager> windowManagerProvider, Provider<MediaProjectionManager> projectionManagerProvider, Provider<UserInfo> userInfoProvider, Provider<StoreVideoRecordsPermissionsManager> permissionsManagerProvider) {
        this.windowManagerProvider = windowManagerProvider;
        this.projectionManagerProvider = projectionManagerProvider;
        this.userInfoProvider = userInfoProvider;
        this.permissionsManagerProvider = permissionsManagerProvider;
    }

    @Override
    public ScreenRecorder get() {
        // Each dependency is fetched at this call, so a recorder created later gets whatever the
        // providers return at that time.
        return new ScreenRecorder(this.windowManagerProvider.get(), this.projectionManagerProvider.get(), this.userInfoProvider.get(), this.permissionsManagerProvider.get());
    }
}
