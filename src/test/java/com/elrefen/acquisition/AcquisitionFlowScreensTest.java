/*
 * Walks the acquisition flow in the started app. Running the developer tweak's action yields the
 * first intent, and the loop builds each CurrentScreen's activity from the intent the previous
 * step started. Each screen is checked to be injected, to stay open and to start nothing of its
 * own. The second test recreates one step and checks that the new instance keeps its class and
 * intent extras.
 */
package com.elrefen.acquisition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elrefen.acquisition.domain.CurrentScreen;
import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.messenger.ApplicationStartTest;
import com.elrefen.messenger.settingsdetail.ui.view.DeveloperSettingsActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.testing.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The acquisition flow in the started app. Its steps are bare screens (no layout, no calls, no
 * step of their own to the next): the flow's order is CurrentScreen's, and the test moves each step
 * on with the flow's Navigator.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
@Config(application = ApplicationStartTest.Started.class, qualifiers = "w360dp-h640dp-xhdpi")
public class AcquisitionFlowScreensTest {

  /**
   * A fresh AppServer for each test, closed in tearDown.
   */
  private AppServer api;

  @Before public void setUp() throws Exception {
    api = new AppServer();
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  @Test public void theDeveloperTweakOpensTheFlowWhichGoesStepByStepToSuccessWithoutAnAccount() {
    DeveloperSettingsActivity settings = Robolectric.buildActivity(DeveloperSettingsActivity.class).setup().get();
    ((Runnable) settings.tweakProvider.createTweak(TweakId.ACQUISITION_OPEN).defaultValue).run();
    Intent intent = shadowOf(settings).getNextStartedActivity();

    // The loop relies on values() order being the flow's order.
    CurrentScreen[] steps = CurrentScreen.values();
    for (CurrentScreen step : steps) {
      // The intent just started must target the step expected at this position.
      assertEquals(step.getActivityClass().getName(), intent.getComponent().getClassName());
      BaseActivity screen = Robolectric.buildActivity(step.getActivityClass(), intent).setup().get();
      assertNotNull(step.name(), screen.resourceProvider); // injected by the app's component
      assertFalse(step.name(), screen.isFinishing()); // not sent to log in: a non-authenticated screen
      // The screen starts nothing by itself, so the only next started activity is the one the
      // Navigator below opens.
      assertNull(step.name(), shadowOf(screen).getNextStartedActivity());
      // The last step has no successor, so nothing is navigated after it.
      if (step.ordinal() + 1 < steps.length) {
        // The previous intent's extras are handed on, so every step receives the extras the flow
        // was opened with.
        new Navigator(screen).navigateTo(steps[step.ordinal() + 1].getActivityClass(), intent.getExtras(), null);
        intent = shadowOf(screen).getNextStartedActivity();
      }
    }
  }

  @Test public void aRecreatedStepIsTheSameStep() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(),
        CurrentScreen.PERSONAL_DATA.getActivityClass()).putExtra("step", "personal");
    ActivityController<? extends BaseActivity> controller =
        Robolectric.buildActivity(CurrentScreen.PERSONAL_DATA.getActivityClass(), intent).setup();
    BaseActivity before = controller.get();

    // recreate destroys the activity and builds a new instance, as on a configuration change.
    controller.recreate();

    assertNotSame(before, controller.get());
    assertEquals(CurrentScreen.PERSONAL_DATA.getActivityClass(), controller.get().getClass());
    // The new instance still carries the original intent's extra.
    assertEquals("personal", controller.get().getIntent().getStringExtra("step"));
    assertFalse(controller.get().isFinishing());
  }
}
