/*
 * Builds an AssistantBar on the application context and drives it through its public actions and
 * views. One test checks that the keyboard button runs the injected action once and hides the
 * animation view that the pulsing animation started. Another checks that areAllButtonsDisabled
 * turns false as soon as one button is enabled again. The last test calls
 * AssistantOnboardingChecker's card-id choice directly, with every constructor dependency null.
 */
package com.elrefen.assistant.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.elrefen.assistant.ui.assistantbar.AssistantBar;
import com.elrefen.messenger.assistant.utils.AssistantOnboardingChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The assistant bar: its buttons run the actions given to it, and the rules of its enabled state;
 * the onboarding card id rule.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssistantBarTest {

    private AssistantBar newBar() {
        Application app = RuntimeEnvironment.getApplication();
        // Applied before construction so the bar is built under the app's theme.
        app.setTheme(com.elrefen.messenger.R.style.AppTheme);
        return new AssistantBar(app);
    }

    @Test
    public void theKeyboardButtonRunsItsActionAfterResettingTheMicrophone() {
        AssistantBar bar = newBar();
        AtomicInteger runs = new AtomicInteger();
        bar.setKeyboardAction(runs::incrementAndGet);
        // Starts the animation first, so the GONE check shows that the click reset it, not that it
        // was never shown.
        bar.startPulsingAnimation();

        bar.findViewById(com.elrefen.assistant.R.id.icn_keyboard).performClick();

        assertEquals(1, runs.get());
        assertEquals(View.GONE, bar.findViewById(com.elrefen.assistant.R.id.anim_view).getVisibility());
    }

    @Test
    public void allButtonsCountAsDisabledOnlyWhenEveryOneIs() {
        AssistantBar bar = newBar();
        // Puts every button in the disabled state; enabling only the keyboard button afterwards is
        // enough to flip the result.
        bar.disableButtonsWithBorder();
        assertTrue(bar.areAllButtonsDisabled());

        bar.enableKeyboardButton();
        assertFalse(bar.areAllButtonsDisabled());
    }

    @Test
    public void theTweakCardIdWinsOverTheConfigOnlyWhenSet() {
        // The four null dependencies are never reached by chooseBotCardId in these calls, since
        // the calls complete normally.
        AssistantOnboardingChecker checker = new AssistantOnboardingChecker(null, null, null, null);
        assertEquals("tweak", checker.chooseBotCardId("config", "tweak"));
        // An empty tweak id falls back to the config id, the same as null.
        assertEquals("config", checker.chooseBotCardId("config", ""));
        assertEquals("config", checker.chooseBotCardId("config", null));
    }
}
