/*
 * Builds an AndroidTextToSpeechEngineProvider from the Context supplied by the provider, a new one
 * per get() call.
 */
package com.elrefen.messenger.texttospeech.adapters.ioc;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidTextToSpeechEngineProvider_Factory implements Factory<AndroidTextToSpeechEngineProvider> {
    /**
     * Left unset by this class; it has to be assigned before get().
     */
    public Provider<Context> contextProvider;

    @Override
    public AndroidTextToSpeechEngineProvider get() {
        return new AndroidTextToSpeechEngineProvider(this.contextProvider.get());
    }
}
