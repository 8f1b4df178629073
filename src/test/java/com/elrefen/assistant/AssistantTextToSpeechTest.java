/*
 * Builds the Android text-to-speech adapter on Robolectric's shadow engine, with the locale config
 * fixed to "es-EC", and wraps it through the module's provider method in the app-facing
 * TextToSpeech. The test drives the engine's asynchronous start by hand. It asks for speech before
 * initialization completes, then fires the shadow's init callback and drains the main looper. It
 * then checks the spoken text and language, and that stop and shutdown reach the engine.
 */
package com.elrefen.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.annimon.stream.Optional;
import com.elrefen.common.android.SdkProvider;
import com.elrefen.common.locale.LocaleProvider;
import com.elrefen.messenger.config.domain.LocaleConfig;
import com.elrefen.messenger.texttospeech.TextToSpeech;
import com.elrefen.messenger.texttospeech.adapters.ioc.AndroidTextToSpeech;
import com.elrefen.messenger.texttospeech.adapters.ioc.AndroidTextToSpeechEngineProvider;
import com.elrefen.messenger.texttospeech.adapters.ioc.TextToSpeechModule;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The bot's answers read aloud through Android's text-to-speech engine, as the module binds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AssistantTextToSpeechTest {

    @Test
    public void anAnswerAskedBeforeTheEngineIsReadyIsSpokenOnceItIsInTheConfiguredLanguage() {
        // The locale supplier lambda replaces the real configuration, so the language the engine
        // receives can come only from the "es-EC" tag.
        AndroidTextToSpeech engine = new AndroidTextToSpeech(
                new AndroidTextToSpeechEngineProvider(RuntimeEnvironment.getApplication()), new LocaleProvider(),
                () -> new LocaleConfig(Optional.of("es-EC")), new SdkProvider());
        TextToSpeech textToSpeech = new TextToSpeech(
                new TextToSpeechModule().provideTextToSpeechEngine$app_movistarECRelease(engine));

        textToSpeech.start();
        // Requested before onInit fires, so the later assertion passes only if this text is held
        // until the engine reports ready.
        textToSpeech.speak("Te quedan 2 GB", "");
        ShadowTextToSpeech shadow = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Robolectric never completes initialization by itself; calling the stored listener with
        // SUCCESS marks the engine as ready.
        shadow.getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        // Runs any work posted to the main looper after init, before the assertions read the
        // shadow's state.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Te quedan 2 GB", shadow.getLastSpokenText());
        // The tag is parsed with forLanguageTag, so the engine's language must equal the locale
        // built from the same tag.
        assertEquals(Locale.forLanguageTag("es-EC"), shadow.getCurrentLanguage());
        textToSpeech.stop();
        assertTrue(shadow.isStopped());
        textToSpeech.shutdown();
        assertTrue(shadow.isShutdown());
    }
}
