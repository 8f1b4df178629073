package com.elrefen.messenger.texttospeech.adapters.ioc;

import com.elrefen.messenger.texttospeech.adapters.TextToSpeechAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the text-to-speech adapter to Android's engine. The method keeps the name the Kotlin
 * compiler gave this internal member in the app module, which its generated factory calls.
 */
@Module
public class TextToSpeechModule {

    @Provides
    public TextToSpeechAdapter provideTextToSpeechEngine$app_movistarECRelease(AndroidTextToSpeech speech) {
        return speech;
    }
}
