/*
 * Builds a TakePhotoAdapter around the TakePhoto from its provider, and creates a new adapter on
 * every get() call.
 */
package com.elrefen.core.adapter.commons;

import com.elrefen.messenger.ui.activity.photo.TakePhoto;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakePhotoAdapter_Factory implements Factory<TakePhotoAdapter> {
    /**
     * get() dereferences this field directly, so it must be assigned first.
     */
    public Provider<TakePhoto> takePhotoProvider;

    @Override
    public TakePhotoAdapter get() {
        return new TakePhotoAdapter(takePhotoProvider.get());
    }
}
