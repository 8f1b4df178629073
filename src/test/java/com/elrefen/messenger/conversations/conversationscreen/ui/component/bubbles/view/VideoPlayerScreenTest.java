/*
 * Drives the video player's view model with no screen, using one progress report and one tap. The
 * view model is built over a player with no collaborators, a toolbar animation and a date
 * formatter with no clock. The test reads the observable time texts, duration and progress, then
 * toggles the controls and checks the toolbar state.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elrefen.commons.concurrent.MainThreadImpl;
import com.elrefen.messenger.callsaving.player.ui.media.VideoPlayer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.viewmodels.VideoPlayerViewModel;
import com.elrefen.messenger.core.ioc.ResourceProviderImpl;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModelAnimation;
import com.elrefen.messenger.util.DateTimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The video player's view model, as the screen's binding reads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoPlayerScreenTest {

  @Test
  public void progressFillsTheTimesAndSeekBarAndATapHidesTheControlsWithTheToolbar() {
    Application app = RuntimeEnvironment.getApplication();
    ResourceProviderImpl resources = new ResourceProviderImpl(app);
    ToolBarViewModelAnimation toolbar = new ToolBarViewModelAnimation(resources);
    // The test never calls the player itself; only updateProgress and toggleControls act on the
    // view model.
    VideoPlayerViewModel viewModel = new VideoPlayerViewModel(new VideoPlayer(null, null, null),
        toolbar, new DateTimeUtils(app, null, null), resources, new MainThreadImpl());

    // the player reports 65 s of 2 min played
    viewModel.updateProgress(65_000, 120_000);
    // Times show as two-digit minutes and seconds: 65 000 ms is 65 s, which is 1 min 5 s, so
    // "01:05"; 120 000 ms gives "02:00".
    assertEquals("01:05", viewModel.getCurrentTimeText().get());
    assertEquals("02:00", viewModel.getTotalDurationText().get());
    // Duration and progress keep the raw millisecond values, unlike the formatted texts above.
    assertEquals(120_000, viewModel.getDuration().get());
    assertEquals(65_000, viewModel.getProgress().get());

    // The controls start visible, so a single toggle is expected to hide them, and the toolbar
    // must not be left loading.
    assertTrue(viewModel.getControlsVisible().get());
    viewModel.toggleControls();
    assertFalse(viewModel.getControlsVisible().get());
    assertFalse(toolbar.isLoading().get());
  }
}
