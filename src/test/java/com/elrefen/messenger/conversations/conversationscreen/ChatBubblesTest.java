/*
 * Robolectric tests that build the chat screen's bubble renderers and their helpers by hand, with
 * real views on the test application context, and check what they show and which callbacks they
 * fire. Each test wires its own collaborators. Renderers are created through onCreate with an
 * inflater and a parent and then rendered. Clicks and long clicks are driven with performClick and
 * performLongClick, and lists of strings record the order in which listeners run. The shared
 * helper supplies an outgoing text message whose delivery state each test picks.
 */
package com.elrefen.messenger.conversations.conversationscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import org.robolectric.RuntimeEnvironment;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.common.imageloader.glide.GlideImageLoader;
import com.elrefen.common.imageloader.glide.GlideMapper;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationDateElement;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageContent;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper.StateMapper;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.DateMessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.MessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.MessageStateFeedbackRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.newbubbles.action.ErrorMessageHandler;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;
import com.elrefen.messenger.shared.ui.avatar.NonScaledLayerDrawable;
import com.elrefen.messenger.shared.ui.avatar.RoundAvatarDrawable;
import com.elrefen.messenger.shared.viewmodel.DefaultAvatarViewModel;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.pedrogomez.renderers.MultiSelector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The chat screen's bubbles: a date separator, a message's delivery state and its error options,
 * selecting a message by a long press, and the authors' avatars.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatBubblesTest {

  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Builds an outgoing text message with id "m1", the string "hello", no actions and the given
   * delivery state, which the state and error tests vary.
   */
  private static ConversationMessage message(StateMapper.State state) {
    return new ConversationMessage("m1", ConversationElement.Type.TEXT,
        ConversationMessage.Direction.OUTGOING, state, Optional.empty(),
        new MessageContent.Default() { }, Optional.empty(), "hello", Collections.emptySet());
  }

  @Test
  public void dateBubbleShowsTheDateCapitalised() {
    DateMessageRenderer renderer = new DateMessageRenderer();
    renderer.onCreate(new ConversationDateElement("today"), LayoutInflater.from(context),
        new FrameLayout(context));
    renderer.render();

    TextView date = renderer.getRootView().findViewById(R.id.date);
    // The element was built from lowercase "today", so this expects the renderer to capitalise the
    // first letter rather than copy the text as given.
    assertEquals("Today", date.getText().toString());
  }

  @Test
  public void stateFeedbackFollowsTheMessageState() {
    MessageStateFeedbackRenderer feedback =
        new MessageStateFeedbackRenderer(new ErrorMessageHandler(new FeedbackProvider(context)));
    // The state view is made a child of a ConstraintLayout because the renderer receives the
    // bubble layout along with the view; both trailing ids are View.NO_ID here.
    ConstraintLayout bubble = new ConstraintLayout(context);
    ImageView stateView = new ImageView(context);
    bubble.addView(stateView);

    // READ makes the view visible and gives it the read feedback id, so the state can be told from
    // the view's id as well as from its visibility.
    feedback.updateStateFeedback(StateMapper.State.READ, stateView, bubble, View.NO_ID, View.NO_ID);
    assertEquals(View.VISIBLE, stateView.getVisibility());
    assertEquals(R.id.chat_message_state_feedback_read, stateView.getId());

    // NONE hides the view with GONE, so it takes no room in the bubble's layout.
    feedback.updateStateFeedback(StateMapper.State.NONE, stateView, bubble, View.NO_ID, View.NO_ID);
    assertEquals(View.GONE, stateView.getVisibility());
  }

  @Test
  public void tapOnAFailedMessageOffersResendAndDelete() {
    // AppCompat's AlertDialog needs an AppCompat theme, so the feedback provider gets a themed
    // wrapper rather than the bare application context.
    Context themed = new android.view.ContextThemeWrapper(context,
        androidx.appcompat.R.style.Theme_AppCompat_Light);
    ErrorMessageHandler handler = new ErrorMessageHandler(new FeedbackProvider(themed));
    // Collects the strings the resend callback receives; delete requests are ignored here.
    List<String> resent = new ArrayList<>();
    handler.setListener(new ErrorMessageHandler.OnErrorMessageActionListener() {
      @Override public void onResendRequested(String messageId) {
        resent.add(messageId);
      }

      @Override public void onDeleteRequested(String messageId) {
      }
    });
    MessageStateFeedbackRenderer feedback = new MessageStateFeedbackRenderer(handler);

    // A SENT message is not in error, so its error tap shows no dialog and the latest dialog stays
    // null.
    feedback.onErrorFeedbackClick(message(StateMapper.State.SENT));
    assertNull(ShadowDialog.getLatestDialog());

    feedback.onErrorFeedbackClick(message(StateMapper.State.ERROR));
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // Clicking the first list item picks the resend option; the listener is expected to get the
    // helper's "hello" string exactly once.
    dialog.getListView().performItemClick(null, 0, 0);
    assertEquals(Collections.singletonList("hello"), resent);
  }

  @Test
  public void longPressOnABubbleStartsTheSelection() {
    // Records the selection callbacks in the order they run.
    List<String> calls = new ArrayList<>();
    ConversationSelection selection = new ConversationSelection() {
      @Override public void onEditModeRequested() {
        calls.add("edit mode");
      }

      @Override public void updateActions() {
        calls.add("actions");
      }
    };
    // An anonymous MessageRenderer whose inflate returns a bare FrameLayout and which has no
    // separate click target, so the long press below is made on the root view itself.
    MessageRenderer renderer = new MessageRenderer(selection,
        new MessageStateFeedbackRenderer(new ErrorMessageHandler(new FeedbackProvider(context)))) {
      @Override public Optional<View> getClickTargetView() {
        return Optional.empty();
      }

      @Override public View inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FrameLayout(context);
      }

      @Override public void setUpView(View rootView) {
      }
    };
    // The selector is assigned before onCreate so it is in place when the renderer is created;
    // onCreate gets a null parent, which the overridden inflate ignores.
    MultiSelector<ConversationMessage> selector = new MultiSelector<>();
    selector.setSelectionEnabled(true);
    renderer.selector = selector;
    renderer.onCreate(message(StateMapper.State.SENT), LayoutInflater.from(context), null);

    renderer.getRootView().performLongClick();
    // A long press asks for the edit mode first and then updates the actions, and it leaves this
    // message selected.
    assertEquals(Arrays.asList("edit mode", "actions"), calls);
    assertTrue(renderer.isSelected());
  }

  @Test
  public void avatarShowsTheInitialsOrTheGroupArtAndRunsItsAction() {
    // Resolves strings through the test context and passes the format arguments on.
    ResourceProvider resources = new ResourceProvider() {
      @Override public String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
      }

      @Override public Context getContext() {
        return context;
      }
    };
    AvatarRenderer avatars = new AvatarRenderer(context,
        new GlideImageLoader(context, Glide.get(context), new GlideMapper()), resources);
    List<String> taps = new ArrayList<>();

    // A person placeholder built from a two-word name draws a round avatar holding the two
    // initials, and a click on the view runs the primary action once.
    ImageView person = new ImageView(context);
    avatars.prepareRenderer(
        new DefaultAvatarViewModel.Builder(AvatarPlaceholder.fromName("Ada Lovelace"))
            .setPrimaryAction(() -> taps.add("profile")).build()).bindTo(person);
    assertTrue(person.getDrawable() instanceof RoundAvatarDrawable);
    assertEquals("AL", ((RoundAvatarDrawable) person.getDrawable()).initials);
    person.performClick();
    assertEquals(Collections.singletonList("profile"), taps);

    ImageView group = new ImageView(context);
    // The group placeholder, with its flag set to true, gets a layered drawable instead of
    // initials; no primary action is set here.
    avatars.prepareRenderer(new DefaultAvatarViewModel.Builder(
        AvatarPlaceholder.fromNameOrBlank("Team", true)).build()).bindTo(group);
    assertTrue(group.getDrawable() instanceof NonScaledLayerDrawable);
  }
}
