package com.elrefen.messenger.texttospeech.adapters

/**
 * A text-to-speech engine: start prepares it, speak reads a text in a locale ("es-EC"), cancel
 * stops the current speech and shutdown frees the engine.
 */
interface TextToSpeechAdapter {
    fun start()

    fun speak(text: String, locale: String)

    fun cancel()

    fun shutdown()
}
