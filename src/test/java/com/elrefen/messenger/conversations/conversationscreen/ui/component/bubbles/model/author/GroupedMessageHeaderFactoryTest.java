/*
 * Tests the group header factory on a hand-built group conversation: createHeader takes a message,
 * the message before it or null, and the conversation, and returns an optional header whose
 * optional author info carries the author's name.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.Author;
import com.elrefen.chat.conversation.AuthorToParticipantIdMapper;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.messenger.R;
import com.elrefen.messenger.participants.predicate.IsHidden;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.data.Jid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The author header of a group chat bubble: shown at the start of a run of one author's messages,
 * naming an author the app cannot map to a participant by the name the message carries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupedMessageHeaderFactoryTest {

  private final Context context = RuntimeEnvironment.getApplication();
  // Authors without an id are never looked up, so no participant source is needed.
  private final GroupedMessageHeaderFactory factory = new GroupedMessageHeaderFactory(
      new GroupedMessageHeaderHelper(),
      new AuthorInfoFactory(context, null, new AuthorToParticipantIdMapper(null),
          new AvatarViewModelBuilderFactory(null), new IsHidden(), null));
  /**
   * A group conversation whose last two arguments are null, used by every test.
   */
  private final ConversationRepresentation group = new ConversationRepresentation(
      new GroupConversation(new ConversationId("1_12_13"),
          Jid.forXmpp("1000000001213", "chat.example"), new TimeProvider()), null, null);

  /**
   * Builds an incoming message from an author with an empty id and the given optional name; time
   * supplies the minutes and seconds of an otherwise fixed UTC timestamp.
   */
  private static ChatMessage message(Optional<String> name, String time, String id) {
    return new ChatMessage(new Author("", AuthorType.MSISDN, name), false, "hi",
        "2026-12-15T10:" + time + "Z", id);
  }

  @Test
  public void aRunOfOneAuthorGetsOneHeaderNamingTheAuthor() {
    ChatMessage first = message(Optional.of("Ana"), "00:00", "a");
    ChatMessage second = message(Optional.of("Ana"), "01:00", "b");

    // With no previous message, the first message opens a run and gets a header naming its author.
    AuthorInfo author = factory.createHeader(first, null, group).get().getAuthorInfo().get();
    assertEquals(Optional.of("Ana"), author.getName());
    // The next message from the same author, one minute later, gets no header.
    assertFalse(factory.createHeader(second, first, group).isPresent());
  }

  @Test
  public void anAuthorWithoutANameIsShownAsLoadingAndMyMessagesHaveNoAuthor() {
    ChatMessage unnamed = message(Optional.empty(), "00:00", "a");
    // A nameless author is shown with the loading string from resources.
    assertEquals(Optional.of(context.getString(R.string.group_chat_title_composition_loading)),
        factory.createHeader(unnamed, null, group).get().getAuthorInfo().get().getName());

    // A message marked as mine, from the user author type with no name given, still gets a header
    // after another author's message, but one without author info.
    ChatMessage mine = new ChatMessage(new Author("", AuthorType.USER), true, "hi",
        "2026-12-15T10:10:00Z", "c");
    assertFalse(factory.createHeader(mine, unnamed, group).get().getAuthorInfo().isPresent());
  }
}
