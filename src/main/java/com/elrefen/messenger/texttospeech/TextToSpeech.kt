/*
 * Thin open facade over a text-to-speech adapter where each method forwards directly; stop maps to
 * the adapter's cancel.
 */
package com.elrefen.messenger.texttospeech

import com.elrefen.messenger.texttospeech.adapters.TextToSpeechAdapter
import javax.inject.Inject

open class TextToSpeech @Inject constructor(private val engineTextToSpeech: TextToSpeechAdapter) {

	open fun speak(text: String, locale: String) {
		engineTextToSpeech.speak(text, locale)
	}

	open fun shutdown() {
		engineTextToSpeech.shutdown()
	}

	open fun start() {
		engineTextToSpeech.start()
	}

	open fun stop() {
		engineTextToSpeech.cancel()
	}
}
