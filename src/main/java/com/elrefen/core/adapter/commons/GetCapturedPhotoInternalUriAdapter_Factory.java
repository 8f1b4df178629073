/*
 * Builds a GetCapturedPhotoInternalUriAdapter around the CapturedPhoto taken from its provider,
 * with a new adapter on every get() call.
 */
package com.elrefen.core.adapter.commons;

import com.elrefen.messenger.opencamera.CapturedPhoto;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCapturedPhotoInternalUriAdapter_Factory implements Factory<GetCapturedPhotoInternalUriAdapter> {
    /**
     * Must be assigned before get(), which reads it with no null check.
     */
    public Provider<CapturedPhoto> capturedPhotoProvider;

    @Override
    public GetCapturedPhotoInternalUriAdapter get() {
        return new GetCapturedPhotoInternalUriAdapter(capturedPhotoProvider.get());
    }
}
