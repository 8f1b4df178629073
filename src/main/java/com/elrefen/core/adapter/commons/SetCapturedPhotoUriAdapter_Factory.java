/*
 * Builds a SetCapturedPhotoUriAdapter around the CapturedPhoto taken from its provider, with a new
 * adapter on each get() call.
 */
package com.elrefen.core.adapter.commons;

import com.elrefen.messenger.opencamera.CapturedPhoto;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCapturedPhotoUriAdapter_Factory implements Factory<SetCapturedPhotoUriAdapter> {
    /**
     * Must be assigned before get(), which reads it without a null check.
     */
    public Provider<CapturedPhoto> capturedPhotoProvider;

    @Override
    public SetCapturedPhotoUriAdapter get() {
        return new SetCapturedPhotoUriAdapter(capturedPhotoProvider.get());
    }
}
