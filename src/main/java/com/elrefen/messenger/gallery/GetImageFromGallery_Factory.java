/*
 * Builds GetImageFromGallery for dependency injection. It passes in a ContentResolver,
 * DeferredFactory, JobDispatcher and BitmapHelper fetched from their Providers.
 */
package com.elrefen.messenger.gallery;

import android.content.ContentResolver;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.BitmapHelper;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetImageFromGallery_Factory implements Factory<GetImageFromGallery> {
    public Provider<ContentResolver> contentResolverProvider;

    public Provider<DeferredFactory> deferredFactoryProvider;

    public Provider<JobDispatcher> jobDispatcherProvider;

    public Provider<BitmapHelper> bitmapHelperProvider;

    @Override
    public GetImageFromGallery get() {
        // Arguments go in constructor order. All four provider fields must be set first, and each
        // get() makes a new instance with fresh provider lookups.
        return new GetImageFromGallery(this.contentResolverProvider.get(), this
                .deferredFactoryProvider.get(), this.jobDispatcherProvider.get(), this
                .bitmapHelperProvider.get());
    }
}
