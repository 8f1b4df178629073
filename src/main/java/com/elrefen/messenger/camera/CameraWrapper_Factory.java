/*
 * A Dagger factory that builds a new CameraWrapper on each get call from the context, camera
 * manager and monitor its three providers supply.
 */
package com.elrefen.messenger.camera;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraWrapper_Factory implements Factory<CameraWrapper> {
    /**
     * The providers are public fields and no constructor sets them, so all three must be assigned
     * before get is called.
     */
    public Provider<CameraManager> cameraManagerProvider;
    public Provider<Context> contextProvider;
    public Provider<CameraWrapperMonitor> monitorProvider;

    @Override
    public CameraWrapper get() {
        return new CameraWrapper(this.contextProvider.get(), this.cameraManagerProvider.get(), this.monitorProvider.get());
    }
}
