/*
 * Drives the selection presenter against a recording view: the anonymous view writes each call it
 * gets as a string into shown and serves the test's selected list as the current selection.
 * presenterFor wires a presenter to that view, to a conversation and to a session config whose
 * debug flag it sets. Each test then fires selection events and compares the whole call log at
 * once, so both the calls and their order are checked.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.conversation.CustomerCareConversation;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.messenger.chat.config.domain.ChatSessionConfig;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageContent;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper.StateMapper;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.data.Jid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Selecting messages on the chat screen: a long press starts the edit mode, each change shows the
 * count and the actions all selected messages share; deleting is offered only where allowed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationEditModeTest {

  /**
   * Call log shared by every presenter a test creates, so entries from several presenters land in
   * one list.
   */
  private final List<String> shown = new ArrayList<>();
  /**
   * The selection the presenter reads on each change; tests fill or clear it before notifying.
   */
  private final List<ConversationMessage> selected = new ArrayList<>();
  private final ConversationEditModeView view = new ConversationEditModeView() {
    @Override public Collection<ConversationMessage> getSelectedMessages() {
      return selected;
    }

    @Override public void startEditMode(ConversationRepresentation conversationRepresentation) {
      shown.add("edit mode");
    }

    @Override public void finishActionMode() {
      shown.add("finished");
    }

    @Override public void showSelectedCount(int count) {
      shown.add(count + " selected");
    }

    @Override public void updateMenuItemVisibility(Set<? extends ConversationMessage.Action> actions) {
      // A TreeSet sorts the actions by the enum's declaration order, so the logged string does not
      // depend on the set's iteration order.
      shown.add(String.valueOf(new java.util.TreeSet<>(actions)));
    }
  };

  /**
   * Incoming read text message with the given id and actions; duplicate actions collapse in the
   * set.
   */
  private static ConversationMessage message(String id, ConversationMessage.Action... actions) {
    return new ConversationMessage(id, ConversationElement.Type.TEXT,
        ConversationMessage.Direction.INCOMING, StateMapper.State.READ, Optional.empty(),
        new MessageContent.Default() { }, Optional.empty(), "text " + id,
        new HashSet<>(Arrays.asList(actions)));
  }

  private ConversationSelection presenterFor(ConversationRepresentation conversation,
      boolean debug) {
    ChatSessionConfig config = new ChatSessionConfig();
    config.setDebug(debug);
    ConversationEditModePresenter presenter =
        new ConversationEditModePresenter(new GetSelectedMessagesActionsInteractor(() -> config));
    presenter.attachView(view);
    presenter.setConversation(conversation);
    return presenter;
  }

  @Test
  public void selectionShowsTheCountAndTheSharedActions() {
    ConversationRepresentation group = new ConversationRepresentation(new GroupConversation(
        new ConversationId("1_12_13"), Jid.forXmpp("1000000001213", "chat.example"),
        new TimeProvider()), null, null);
    ConversationSelection selection = presenterFor(group, true);

    selection.startSelection();
    selected.add(message("a", ConversationMessage.Action.COPY, ConversationMessage.Action.DOWNLOAD));
    selected.add(message("b", ConversationMessage.Action.COPY));
    // Message a offers COPY and DOWNLOAD and b only COPY, so only COPY is shared; in a group chat
    // with debug on, DELETE is added, giving [COPY, DELETE].
    selection.notifySelectionChanged();
    selected.clear();
    // Clearing the selection ends the mode: the log shows finished, with no count of zero before
    // it.
    selection.notifySelectionChanged();

    assertEquals(Arrays.asList("edit mode", "2 selected", "[COPY, DELETE]", "finished"), shown);
  }

  @Test
  public void deletingIsNotOfferedInTheSupportChatNorOutsideDebugSessions() {
    ConversationRepresentation support = new ConversationRepresentation(
        new CustomerCareConversation(new ConversationId("7_care"),
            Jid.create("0", "ccare", "chat.example"), new TimeProvider()), null, null);
    selected.add(message("a", ConversationMessage.Action.COPY));

    // No startSelection here, so the log holds no edit mode entry; each presenter logs the count
    // and then the actions.
    presenterFor(support, true).notifySelectionChanged();
    ConversationRepresentation group = new ConversationRepresentation(new GroupConversation(
        new ConversationId("1_12_13"), Jid.forXmpp("1000000001213", "chat.example"),
        new TimeProvider()), null, null);
    // A group like the one that offered DELETE above, now with debug off, shows only COPY as well.
    presenterFor(group, false).notifySelectionChanged();

    assertEquals(Arrays.asList("1 selected", "[COPY]", "1 selected", "[COPY]"), shown);
  }
}
