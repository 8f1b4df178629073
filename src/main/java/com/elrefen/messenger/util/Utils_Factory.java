/*
 * Dagger Factory that builds a new Utils on each get(), resolving a Context, a ContentResolver and
 * a FileHelper from its three Providers at that moment.
 */
package com.elrefen.messenger.util;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Utils_Factory implements Factory<Utils> {

    public final Provider<Context> contextProvider;
    public final Provider<ContentResolver> contentResolverProvider;
    public final Provider<FileHelper> fileHelperProvider;

    public Utils_Factory(
            final Provider<Context> contextProvider,
            final Provider<ContentResolver> contentResolverProvider,
            final Provider<FileHelper> fileHelperProvider) {
        this.contextProvider = contextProvider;
        this.contentResolverProvider = contentResolverProvider;
        this.fileHelperProvider = fileHelperProvider;
    }

    @Override
    public Utils get() {
        // Arguments follow the Utils constructor order: context, content resolver, file helper.
        // Each provider is asked once per built instance.
        return new Utils(contextProvider.get(), contentResolverProvider.get(),
                fileHelperProvider.get());
    }
}
