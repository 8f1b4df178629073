/*
 * start creates the engine at most once and passes this object as its init listener. onInit
 * records readiness and replays the one pending request. speak either speaks at once or stores its
 * arguments as pending and calls start. cancel and shutdown both drop the pending request, and
 * after shutdown the next speak builds a new engine.
 */
package com.elrefen.messenger.texttospeech.adapters.ioc

import android.os.Build
import android.speech.tts.TextToSpeech
import com.elrefen.common.android.SdkProvider
import com.elrefen.common.locale.LocaleProvider
import com.elrefen.messenger.config.usecase.GetLocaleConfig
import com.elrefen.messenger.texttospeech.adapters.TextToSpeechAdapter
import java.util.Locale
import javax.inject.Inject

/**
 * Android's text-to-speech engine behind TextToSpeechAdapter. The engine starts asynchronously: a
 * text asked for before it is ready is spoken once it is. A blank locale falls back to the
 * configured one, then to the device's.
 */
open class AndroidTextToSpeech @Inject constructor(
        private val engineProvider: AndroidTextToSpeechEngineProvider,
        private val localeProvider: LocaleProvider,
        private val getLocaleConfig: GetLocaleConfig,
        private val sdkProvider: SdkProvider
) : TextToSpeechAdapter, TextToSpeech.OnInitListener {

    private var engine: TextToSpeech? = null
    private var ready = false
    /**
     * A single slot: a second speak made before the engine is ready replaces the first, so only
     * the latest text is spoken.
     */
    private var pending: Pair<String, String>? = null

    override fun start() {
        if (engine == null) {
            engine = engineProvider.createTextToSpeech(this)
        }
    }

    override fun onInit(status: Int) {
        ready = status == TextToSpeech.SUCCESS
        val text = pending
        // Cleared before replaying, because speak stores its arguments again whenever the engine
        // is not ready.
        pending = null
        if (ready && text != null) {
            speak(text.first, text.second)
        }
    }

    override fun speak(text: String, locale: String) {
        val tts = engine
        if (tts == null || !ready) {
            pending = text to locale
            start()
            return
        }
        // For example, "es-EC" is used as given; "" takes the configured locale; and if that is
        // also empty, Locale.getDefault() is used.
        val tag = if (locale.isBlank()) getLocaleConfig.localeConfig.locale.orElse("") else locale
        tts.language = if (tag.isBlank()) Locale.getDefault() else Locale.forLanguageTag(tag)
        // The overload that takes an utterance id exists only from Lollipop on; older versions use
        // the deprecated one.
        if (sdkProvider.sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            // QUEUE_FLUSH drops any speech still playing, so the new text starts at once.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID)
        } else {
            @Suppress("DEPRECATION")
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null)
        }
    }

    override fun cancel() {
        pending = null
        engine?.stop()
    }

    override fun shutdown() {
        pending = null
        engine?.shutdown()
        // Nulled so that a later start creates a fresh engine, which must again report readiness
        // through onInit.
        engine = null
        ready = false
    }

    companion object {
        private const val UTTERANCE_ID = "assistant"
    }
}
