/*
 * Creates a TextToSpeech around the adapter obtained from the provider each time get() runs.
 */
package com.elrefen.messenger.texttospeech;

import com.elrefen.messenger.texttospeech.adapters.TextToSpeechAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextToSpeech_Factory implements Factory<TextToSpeech> {
    /**
     * Must be assigned before the first get() call.
     */
    public Provider<TextToSpeechAdapter> adapterProvider;

    @Override
    public TextToSpeech get() {
        return new TextToSpeech(this.adapterProvider.get());
    }
}
