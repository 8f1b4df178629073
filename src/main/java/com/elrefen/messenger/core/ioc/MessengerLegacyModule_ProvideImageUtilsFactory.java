/*
 * Supplies ImageUtils from six dependencies: an Android Context, an ImageOrientationExtractor,
 * Utils, the photo-session config use case, a JobDispatcher and a DeferredFactory. The constructor
 * stores the module and the providers. get() resolves every provider in field order, passes the
 * results to provideImageUtils and returns the outcome only if it is non-null. No instance is
 * kept, so every get() call repeats the module call.
 */
package com.elrefen.messenger.core.ioc;

import android.content.Context;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.config.usecase.GetPhotosSessionConfig;
import com.elrefen.messenger.util.Utils;
import com.elrefen.messenger.util.gfx.ImageOrientationExtractor;
import com.elrefen.messenger.util.gfx.ImageUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerLegacyModule_ProvideImageUtilsFactory implements Factory<ImageUtils> {
    public final MessengerLegacyModule module;
    /**
     * Whichever Context this yields is decided by the code that builds the factory; this class
     * passes it through untouched.
     */
    public final Provider<Context> contextProvider;
    public final Provider<ImageOrientationExtractor> imageOrientationExtractorProvider;
    public final Provider<Utils> utilsProvider;
    public final Provider<GetPhotosSessionConfig> getPhotosSessionConfigProvider;
    public final Provider<JobDispatcher> jobDispatcherProvider;
    public final Provider<DeferredFactory> deferredFactoryProvider;

    public MessengerLegacyModule_ProvideImageUtilsFactory(MessengerLegacyModule messengerLegacyModule, Provider<Context> contextProvider, Provider<ImageOrientationExtractor> imageOrientationExtractorProvider, Provider<Utils> utilsProvider, Provider<GetPhotosSessionConfig> getPhotosSessionConfigProvider, Provider<JobDispatcher> jobDispatcherProvider, Provider<DeferredFactory> deferredFactoryProvider) {
        this.module = messengerLegacyModule;
        this.contextProvider = contextProvider;
        this.imageOrientationExtractorProvider = imageOrientationExtractorProvider;
        this.utilsProvider = utilsProvider;
        this.getPhotosSessionConfigProvider = getPhotosSessionConfigProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    @Override
    public ImageUtils get() {
        // If any provider throws, get() fails before provideImageUtils runs. A null return from
        // the module throws NullPointerException with the fixed message.
        return Preconditions.checkNotNull(this.module.provideImageUtils(this.contextProvider.get(), this.imageOrientationExtractorProvider.get(), this.utilsProvider.get(), this.getPhotosSessionConfigProvider.get(), this.jobDispatcherProvider.get(), this.deferredFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
