/*
 * Robolectric tests for the document, call, push-to-talk, video, group-event and location bubbles.
 * Each renderer is built with shared stub collaborators and shown through show(), which runs
 * onCreate and render against a fresh FrameLayout. The tests read text views by id through text()
 * and inspect renderer fields such as the player and video layouts directly. The builder test
 * checks the class chosen for a group-chat element, and the last test checks the static map
 * request a location content forms under a fixed screen density and locale.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationRendererBuilder;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.CallMessageContent;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMucElement;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.DocumentMessageContent;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ExternalDetail;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.LocationMessageContent;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageBottomContent;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageContent;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.PushToTalkMessageContent;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.VideoMessageContent;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper.StateMapper;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player.PlayerPresenterFactory;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player.VideoPlayerBubblePresenterFactory;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.newbubbles.action.ErrorMessageHandler;
import com.elrefen.messenger.util.GooglePlayUtils;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.pedrogomez.renderers.Renderer;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The call, push-to-talk, video and document bubbles rendered from their message contents, and the
 * location content's static map request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BubbleRenderersTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private final ConversationMessageAligner aligner = new ConversationMessageAligner();
  // Messages here carry no grouped header, so the header renderer never reaches its avatars.
  private final GroupMessageHeaderRenderer headers = new GroupMessageHeaderRenderer(null);
  /**
   * A real feedback renderer over the test context; every message here is SENT.
   */
  private final MessageStateFeedbackRenderer feedback =
      new MessageStateFeedbackRenderer(new ErrorMessageHandler(new FeedbackProvider(context)));
  /**
   * Selection callbacks that do nothing, as no test here selects a bubble.
   */
  private final ConversationSelection selection = new ConversationSelection() {
    @Override public void onEditModeRequested() {
    }

    @Override public void updateActions() {
    }
  };

  /**
   * Builds an incoming SENT message with id m1 from the given type, content and optional external
   * detail, with every other argument empty or null.
   */
  private static ConversationMessage message(ConversationElement.Type type, MessageContent content,
      Optional<ExternalDetail> detail) {
    return new ConversationMessage("m1", type, ConversationMessage.Direction.INCOMING,
        StateMapper.State.SENT, Optional.empty(), content, detail, Optional.empty(), "",
        Collections.emptySet(), null);
  }

  /**
   * Generic over the renderer type, so each test gets back its own renderer class and can read its
   * fields without a cast.
   */
  private <T extends Renderer<ConversationMessage>> T show(T renderer, ConversationMessage message) {
    renderer.onCreate(message, LayoutInflater.from(context), new FrameLayout(context));
    renderer.render();
    return renderer;
  }

  /**
   * Reads the text of the TextView with the given id under the renderer's root view; a missing
   * view, or one that is not a TextView, fails the test.
   */
  private static String text(Renderer<?> renderer, int id) {
    return ((TextView) renderer.getRootView().findViewById(id)).getText().toString();
  }

  @Test
  public void documentBubbleShowsTypeNameSizeAndTime() {
    DocumentMessageRenderer renderer = show(
        new DocumentMessageRenderer(aligner, null, headers, selection, feedback),
        message(ConversationElement.Type.DOCUMENT, new DocumentMessageContent(null,
            "http://127.0.0.1/contract.pdf", 2048, "application/pdf", "contract.pdf", "10:42"),
            Optional.empty()));

    assertEquals("application/pdf", text(renderer, R.id.document_header));
    assertEquals("contract.pdf", text(renderer, R.id.document_subheader));
    // Only the prefix is checked: the info line starts with PDF and the first digit of the size
    // given as 2048, which leaves the unit's formatting open.
    assertTrue(text(renderer, R.id.document_info).startsWith("PDF - 2"));
    assertEquals("10:42", text(renderer, R.id.time_text));
    // Without a thumbnail the header stays hidden: only a loaded preview shows it.
    assertEquals(View.INVISIBLE, renderer.headerText.getVisibility());
  }

  @Test
  public void callBubbleShowsItsTextAndTimeAndAPlayerOnlyWithARecording() {
    CallMessageContent content = new CallMessageContent();
    content.text = "Missed call";
    // The bottom content is built from the time alone, which the time view then shows.
    content.bottomContent = new MessageBottomContent.Builder("09:15").build();
    CallMessageRenderer renderer = show(
        new CallMessageRenderer(aligner, headers, new PlayerPresenterFactory(), selection, feedback),
        message(ConversationElement.Type.CALL, content, Optional.empty()));

    assertEquals("Missed call", text(renderer, R.id.top_content));
    assertEquals("09:15", text(renderer, R.id.time_text));
    // Without external detail there is no recording, so the player layout is GONE.
    assertEquals(View.GONE, renderer.playerLayout.getVisibility());

    ConversationMessage recorded = message(ConversationElement.Type.CALL, content,
        Optional.of(new ExternalDetail(Uri.parse("file:///call.m4a"))));
    // Rebinding the same renderer to a message that carries a recording's detail, and rendering
    // again, shows the player and gives it a presenter.
    renderer.setContent(recorded);
    renderer.render();
    assertEquals(View.VISIBLE, renderer.playerLayout.getVisibility());
    assertTrue(renderer.playerLayout.presenter.isPresent());

    // A bubble bound to another message drops the player of the one it showed before.
    renderer.setContent(message(ConversationElement.Type.CALL, content, Optional.empty()));
    // setContent alone, with no render after it, already clears the presenter.
    assertFalse(renderer.playerLayout.presenter.isPresent());
  }

  @Test
  public void pushToTalkBubbleShowsTheTimeAndBindsThePlayer() {
    PushToTalkMessageRenderer renderer = show(
        new PushToTalkMessageRenderer(aligner, headers, new PlayerPresenterFactory(), selection,
            feedback),
        message(ConversationElement.Type.PUSH_TO_TALK, new PushToTalkMessageContent("18:03"),
            Optional.of(new ExternalDetail(Uri.parse("file:///note.m4a")))));

    assertEquals("18:03", text(renderer, R.id.conversation_push_to_talk_time_text));
    // The player's presenter keeps the recording's Uri taken from the message's external detail.
    assertEquals(Uri.parse("file:///note.m4a"), renderer.playerLayout.presenter.get().uri);
  }

  @Test
  public void videoBubbleBindsAPlayerForTheVideoAndReleasesIt() {
    // The video player factory gets null, and the content carries the thumbnail, the video, the
    // time, a flag and a number that this test does not check.
    VideoMessageRenderer renderer = show(
        new VideoMessageRenderer(aligner, new VideoPlayerBubblePresenterFactory(null), headers,
            selection, feedback),
        message(ConversationElement.Type.VIDEO, new VideoMessageContent(
            "http://127.0.0.1/t.jpg", "http://127.0.0.1/v.mp4", "07:30", false, 75),
            Optional.empty()));

    assertEquals("07:30", renderer.videoLayout.timeText.getText().toString());
    assertTrue(renderer.videoLayout.presenter.isPresent());
    // After releasePlayer the play button keeps no click listener, so a tap on it does nothing.
    renderer.releasePlayer();
    assertFalse(renderer.videoLayout.playButton.hasOnClickListeners());
  }

  @Test
  public void groupChatEventGoesToTheMucBubbleWhichShowsTheGroupId() {
    LocationStaticMapMessageRenderer location =
        new LocationStaticMapMessageRenderer(aligner, headers, null, null, selection, feedback);
    MucEventMessageRenderer muc = new MucEventMessageRenderer();
    // Only the location provider and the MUC renderer are given; every other collaborator of the
    // builder is null.
    ConversationRendererBuilder builder = new ConversationRendererBuilder(null, null,
        new LocationMessageRendererProvider(context, null, () -> location, new GooglePlayUtils(context) {
          // A device without Play services: the static map renderer.
          @Override public boolean isPlayServicesAvailable(Context context) { return false; }
        }), null, null, null, null, muc, null, null, null, null,
        null, null, null, null, null);
    // An anonymous subclass of the group-event element whose group id field is set directly.
    ConversationMucElement element = new ConversationMucElement() { };
    element.mucId = "team@muc.127.0.0.1";

    assertEquals(MucEventMessageRenderer.class, builder.getPrototypeClass(element));
    // The MUC renderer then binds the same element and shows its group id in the bottom content
    // view.
    muc.onCreate(element, LayoutInflater.from(context), new FrameLayout(context));
    muc.render();
    assertEquals("team@muc.127.0.0.1", text(muc, R.id.bottom_content));
  }

  /**
   * xxhdpi gives a density factor of 3, which the map size below depends on.
   */
  @Test
  @Config(qualifiers = "xxhdpi")
  public void locationContentAsksForAHalfSizedMapAtScaleTwoAboveTheApiLimit() {
    // The default locale is saved and set to Germany's, whose decimal separator is a comma; the
    // expected dots in the coordinates show the formatting does not follow the default locale.
    java.util.Locale locale = java.util.Locale.getDefault();
    java.util.Locale.setDefault(java.util.Locale.GERMANY);
    try {
      // Built with a title, an optional address, the time, latitude and longitude, and an empty
      // last option; the expected request halves the 720 x 420 pixels to 360 x 210 with scale=2
      // doubling them back, and writes each coordinate with six decimals, so 40.4138 becomes
      // 40.413800.
      LocationMessageContent content = new LocationMessageContent(context, "Museo del Prado",
          Optional.of("Calle de Ruiz de Alarcon 23"), "12:00", 40.4138, -3.6921, Optional.empty());

      // 240dp x 140dp at xxhdpi is 720 x 420 px, over the 640 px the map API serves.
      assertEquals("https://maps.google.com/maps/api/staticmap?size=360x210&scale=2"
          + "&markers=40.413800,-3.692100", content.getImageUrl().get());
      assertEquals("Museo del Prado", content.getTitle().get());
      assertEquals("Calle de Ruiz de Alarcon 23", content.getBottomContent().getInfo().get());
      assertEquals("12:00", content.getBottomContent().getTimestamp());
    } finally {
      // Restoring the saved locale in finally keeps the German default from leaking into later
      // tests in the same process, even when an assertion fails.
      java.util.Locale.setDefault(locale);
    }
  }
}
