/*
 * Robolectric tests for the banner renderer and several bubble renderers, built directly with a
 * Glide-backed image loader and a resource provider over the test context. Each renderer test
 * creates its renderer, binds a message or view model into a fresh FrameLayout, reads the inflated
 * views by id and clicks them to check that the commands carried by the model run, recording each
 * run in a list. The last test checks only the summary text of a support-event element.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;
import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.common.imageloader.glide.GlideImageLoader;
import com.elrefen.common.imageloader.glide.GlideMapper;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.banner.ConversationBannerRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.banner.ConversationBannerViewModel;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.ConversationMessageAligner;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationSupportElement;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.GifMessageContent;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.VideoContentMessageContent;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper.StateMapper;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.GifMessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.GroupMessageHeaderRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.MessageStateFeedbackRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.VideoContentMessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.newbubbles.action.ErrorMessageHandler;
import com.elrefen.messenger.richmedia.RichMediaCustomerCareEventChunk;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;
import com.elrefen.ui.feedback.FeedbackProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Chat screen parts: the banner over the conversation and the channel video and support-event
 * bubbles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatBannerAndBubblesTest {

  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * A real Glide loader; no assertion in these tests depends on an image having loaded.
   */
  private final ImageLoader imageLoader =
      new GlideImageLoader(context, Glide.get(context), new GlideMapper());
  /**
   * Resolves strings from the test context, passing format arguments through.
   */
  private final ResourceProvider resources = new ResourceProvider() {
    @Override public String getString(int resId, Object... formatArgs) {
      return context.getString(resId, formatArgs);
    }

    @Override public Context getContext() {
      return context;
    }
  };

  @Test public void bannerCardShowsItsTextsAndRunsItsActions() {
    List<String> calls = new ArrayList<>();
    FrameLayout container = new FrameLayout(context);
    // The card model carries a title, a text, the button label, a logo and two Kotlin function
    // values, main and dismiss, each of which must return Unit.
    new ConversationBannerRenderer(LayoutInflater.from(context), imageLoader).renderBanner(
        new ConversationBannerViewModel.CardConversationBannerViewModel("Offer", "Half price",
            "See it", Uri.parse("http://127.0.0.1:9/logo.png"),
            () -> { calls.add("main"); return Unit.INSTANCE; },
            () -> { calls.add("dismiss"); return Unit.INSTANCE; }), container);

    assertEquals("Offer", ((TextView) container.findViewById(R.id.card_title)).getText().toString());
    Button deepLink = container.findViewById(R.id.deep_link_button);
    assertEquals("See it", deepLink.getText().toString());
    // Tapping the deep-link button runs main and the close button runs dismiss; the order in calls
    // shows that each click ran only its own action.
    deepLink.performClick();
    container.findViewById(R.id.close_button).performClick();
    assertEquals(Arrays.asList("main", "dismiss"), calls);
  }

  @Test public void videoContentBubbleShowsTitleAndDateAndRunsItsCommandOnTap() {
    List<String> played = new ArrayList<>();
    VideoContentMessageRenderer renderer = new VideoContentMessageRenderer(resources, imageLoader,
        new GroupMessageHeaderRenderer(new AvatarRenderer(context, imageLoader, resources)),
        new ConversationSelection() {
          @Override public void onEditModeRequested() {
          }

          @Override public void updateActions() {
          }
        },
        new MessageStateFeedbackRenderer(new ErrorMessageHandler(new FeedbackProvider(context))));
    // An incoming video-content message with no delivery state; its content holds the cover image,
    // the title and the time, and its command records the id when run.
    ConversationMessage message = new ConversationMessage("v1",
        ConversationElement.Type.VIDEO_CONTENT, ConversationMessage.Direction.INCOMING,
        StateMapper.State.NONE, Optional.empty(),
        new VideoContentMessageContent("http://127.0.0.1:9/cover.png", "Match highlights", "10:30"),
        Optional.of(() -> played.add("v1")), "", Collections.emptySet());

    // onCreate sets the content and inflates the root view, and render then binds the content into
    // it, so the two run in this order.
    renderer.onCreate(message, LayoutInflater.from(context), new FrameLayout(context));
    renderer.render();

    View root = renderer.getRootView();
    assertEquals("Match highlights",
        ((TextView) root.findViewById(R.id.videoTitle)).getText().toString());
    assertEquals("10:30", ((TextView) root.findViewById(R.id.videoInjectionDate)).getText().toString());
    // The tap goes to the bubble container, which runs the message's command once.
    root.findViewById(R.id.videoBubbleContainer).performClick();
    assertEquals(Collections.singletonList("v1"), played);
  }

  @Test public void gifBubbleTapRunsItsCommandOnlyOnceTheGifHasLoaded() {
    List<String> opened = new ArrayList<>();
    ConversationSelection selection = new ConversationSelection() {
      @Override public void onEditModeRequested() {
      }

      @Override public void updateActions() {
      }
    };
    GifMessageRenderer renderer = new GifMessageRenderer(new ConversationMessageAligner(),
        new GroupMessageHeaderRenderer(new AvatarRenderer(context, imageLoader, resources)),
        new MessageStateFeedbackRenderer(new ErrorMessageHandler(new FeedbackProvider(context))),
        selection, imageLoader);
    // An outgoing sent GIF message whose command records g1 when run.
    ConversationMessage message = new ConversationMessage("g1", ConversationElement.Type.GIF,
        ConversationMessage.Direction.OUTGOING, StateMapper.State.SENT, Optional.empty(),
        new GifMessageContent("http://127.0.0.1:9/cat.gif", "10:31"), Optional.of(() -> opened.add("g1")),
        "", Collections.emptySet());

    renderer.onCreate(message, LayoutInflater.from(context), new FrameLayout(context));
    renderer.render();
    // render fills the time view from the content's time string.
    assertEquals("10:31", ((TextView) renderer.getRootView().findViewById(R.id.time_text)).getText().toString());

    View gif = renderer.getRootView().findViewById(R.id.gif_layout);
    // Before the GIF is marked loaded a tap runs nothing; the test then sets the renderer's loaded
    // flag itself, after which the same tap runs the command once.
    gif.performClick();
    assertTrue(opened.isEmpty());
    renderer.loaded = true;
    gif.performClick();
    assertEquals(Collections.singletonList("g1"), opened);
  }

  @Test public void supportEventsAreJoinedWithoutADateWhenTheirTimeIsUnknown() {
    // Each chunk carries only plain text; the summary joins them without adding a separator, so
    // the trailing space in the first chunk is what keeps the two sentences apart.
    RichMediaCustomerCareEventChunk joined = new RichMediaCustomerCareEventChunk();
    joined.plain = "Agent joined. ";
    RichMediaCustomerCareEventChunk left = new RichMediaCustomerCareEventChunk();
    left.plain = "Agent left.";

    // The element gets null in place of a time, and the summary is then only the joined texts.
    assertEquals("Agent joined. Agent left.",
        new ConversationSupportElement(null, Arrays.asList(joined, left)).getSummary());
  }
}
