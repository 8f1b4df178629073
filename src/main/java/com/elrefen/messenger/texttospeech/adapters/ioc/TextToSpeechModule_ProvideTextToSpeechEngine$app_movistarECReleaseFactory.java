/*
 * Supplies the TextToSpeechAdapter binding by passing an AndroidTextToSpeech to the module's
 * provide method and rejecting a null result.
 */
package com.elrefen.messenger.texttospeech.adapters.ioc;

import com.elrefen.messenger.texttospeech.adapters.TextToSpeechAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextToSpeechModule_ProvideTextToSpeechEngine$app_movistarECReleaseFactory implements Factory<TextToSpeechAdapter> {
    /**
     * Must be assigned, together with speechProvider, before get() is called.
     */
    public TextToSpeechModule module;
    public Provider<AndroidTextToSpeech> speechProvider;

    /**
     * The static form lets callers pass the module and speech instance directly; a null return
     * throws NullPointerException.
     */
    public static TextToSpeechAdapter provideTextToSpeechEngine$app_movistarECRelease(TextToSpeechModule instance, AndroidTextToSpeech speech) {
        return Preconditions.checkNotNull(instance.provideTextToSpeechEngine$app_movistarECRelease(speech), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TextToSpeechAdapter get() {
        return provideTextToSpeechEngine$app_movistarECRelease(this.module, this.speechProvider.get());
    }
}
