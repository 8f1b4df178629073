/*
 * Assembles AndroidTextToSpeech from an engine provider, a locale source, a locale configuration
 * use case and SDK information, each fetched from its own provider.
 */
package com.elrefen.messenger.texttospeech.adapters.ioc;

import com.elrefen.common.android.SdkProvider;
import com.elrefen.common.locale.LocaleProvider;
import com.elrefen.messenger.config.usecase.GetLocaleConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidTextToSpeech_Factory implements Factory<AndroidTextToSpeech> {
    /**
     * All four providers are public and unset here; each must be assigned before get(), which
     * resolves them in declaration order, the same order the constructor takes.
     */
    public Provider<AndroidTextToSpeechEngineProvider> engineProvider;
    public Provider<LocaleProvider> localeProvider;
    public Provider<GetLocaleConfig> getLocaleConfigProvider;
    public Provider<SdkProvider> sdkProvider;

    @Override
    public AndroidTextToSpeech get() {
        return new AndroidTextToSpeech(this.engineProvider.get(), this.localeProvider.get(), this.getLocaleConfigProvider.get(), this.sdkProvider.get());
    }
}
