/*
 * Builds a GetImageFromGalleryAdapter around the GetImageFromGallery from its provider, and
 * returns a new adapter on each get() call.
 */
package com.elrefen.core.adapter.commons;

import com.elrefen.messenger.opengallery.GetImageFromGallery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetImageFromGalleryAdapter_Factory implements Factory<GetImageFromGalleryAdapter> {
    /**
     * get() dereferences this field directly, so it must be assigned before get() runs.
     */
    public Provider<GetImageFromGallery> getImageFromGalleryProvider;

    @Override
    public GetImageFromGalleryAdapter get() {
        return new GetImageFromGalleryAdapter(getImageFromGalleryProvider.get());
    }
}
