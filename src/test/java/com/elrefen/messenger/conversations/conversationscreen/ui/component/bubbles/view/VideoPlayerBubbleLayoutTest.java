/*
 * Checks what the video bubble shows right after binding, while the player is still preparing the
 * clip. Robolectric's shadow media player gets info for the clip, so its load has started and has
 * not failed when bind returns. The content model carries a thumbnail, the clip, a time label and
 * a 75-second length. The test binds it through a presenter with no listener and no extra option,
 * then reads the time, duration, spinner and play button.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.VideoMessageContent;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player.VideoPlayerBubblePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoPlayerBubbleLayoutTest {

  @Test
  public void bindShowsTimeAndDurationWhileTheVideoLoads() {
    // Known to the fake player, so its load is under way (not failed) when bind returns.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/v.mp4"), new ShadowMediaPlayer.MediaInfo(75_000, 0));
    VideoPlayerBubbleLayout layout =
        new VideoPlayerBubbleLayout(RuntimeEnvironment.getApplication());
    VideoMessageContent content =
        new VideoMessageContent("http://127.0.0.1/t.jpg", "http://127.0.0.1/v.mp4", "10:42", false, 75);

    layout.bind(new VideoPlayerBubblePresenter(content, null, Optional.empty()));

    assertEquals("10:42", layout.timeText.getText().toString());
    // The 75-second length is 1 × 60 + 15, so it shows as "1:15", with the minutes not padded.
    assertEquals("1:15", layout.videoDuration.getText().toString());
    // The spinner and the play button are checked as a pair: during loading one is visible and the
    // other is gone.
    assertEquals(View.VISIBLE, layout.progressBar.getVisibility());
    assertEquals(View.GONE, layout.playButton.getVisibility());
  }
}
