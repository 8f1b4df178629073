/*
 * Creates platform TextToSpeech engines bound to the application context; the listener passed in
 * is notified when that engine finishes initialising.
 */
package com.elrefen.messenger.texttospeech.adapters.ioc

import android.content.Context
import android.speech.tts.TextToSpeech
import com.elrefen.ioc.ForApplication
import javax.inject.Inject

open class AndroidTextToSpeechEngineProvider @Inject constructor(@param:ForApplication private val context: Context) {

    open fun createTextToSpeech(listener: TextToSpeech.OnInitListener): TextToSpeech {
        return TextToSpeech(context, listener)
    }

}
