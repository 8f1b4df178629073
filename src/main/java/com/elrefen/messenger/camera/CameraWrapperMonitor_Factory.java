/*
 * A Dagger factory whose get builds a new CameraWrapperMonitor with no arguments on every call.
 */
package com.elrefen.messenger.camera;

import dagger.internal.Factory;

public final class CameraWrapperMonitor_Factory implements Factory<CameraWrapperMonitor> {
    static {
        new CameraWrapperMonitor_Factory();
    }

    @Override
    public CameraWrapperMonitor get() {
        return new CameraWrapperMonitor();
    }
}
