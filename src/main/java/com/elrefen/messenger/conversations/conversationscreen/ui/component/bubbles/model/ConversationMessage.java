/*
 * Immutable model of one chat message bubble: id, direction, delivery state, optional grouped
 * header, typed content, optional external detail and action command, text, allowed actions and
 * markdown options. matches treats two messages as the same row when their ids are equal. equals
 * additionally compares direction, header, content and external detail, so a matching message that
 * is not equal signals that the row must be redrawn. hashCode uses only the id, which stays
 * consistent with equals because equal messages share an id.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.author.GroupedMessageHeader;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper.StateMapper;
import com.elrefen.messenger.conversations.markdown.domain.MarkdownMessageOptions;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.Set;

@SuppressWarnings("checkstyle:LineLength") public class ConversationMessage extends ConversationElement {

  public final Direction direction;
  public final String text;
  public final String messageId;
  public final StateMapper.State state;
  public final Optional<GroupedMessageHeader> groupedMessageHeader;
  public final MessageContent content;
  public final Optional<ExternalDetail> externalDetail;
  public final Optional<ActionCommand> actionCommand;

  public final Set<Action> actions;
  public final MarkdownMessageOptions markdownMessageOptions;

  /**
   * Full constructor; the caller supplies the external detail and markdown options directly.
   */
  public ConversationMessage(
      @NonNull String messageId,
      @NonNull Type type,
      @NonNull Direction direction,
      @Nullable StateMapper.State state,
      Optional<GroupedMessageHeader> groupedMessageHeader,
      MessageContent content,
      Optional<ExternalDetail> externalDetail,
      Optional<ActionCommand> actionCommand,
      String text,
      Set<Action> actions,
      MarkdownMessageOptions markdownMessageOptions) {
    super(type);
    this.messageId = messageId;
    this.state = state;
    this.groupedMessageHeader = groupedMessageHeader;
    this.content = content;
    this.externalDetail = externalDetail;
    this.actionCommand = actionCommand;
    this.actions = actions;
    this.markdownMessageOptions = markdownMessageOptions;
    this.direction = direction;
    this.text = text;
  }

  /**
   * Shorter constructor for messages without an external detail or markdown: externalDetail
   * becomes empty and markdownMessageOptions stays null, so callers of getMarkdownMessageOptions
   * must expect null for messages built this way.
   */
  public ConversationMessage(@NonNull String messageId,
      @NonNull Type type,
      @NonNull Direction direction,
      @Nullable StateMapper.State state,
      Optional<GroupedMessageHeader> groupedMessageHeader,
      MessageContent content,
      Optional<ActionCommand> actionCommand,
      String text,
      Set<Action> actions) {
    super(type);
    this.messageId = messageId;
    this.state = state;
    this.groupedMessageHeader = groupedMessageHeader;
    this.content = content;
    this.externalDetail = Optional.empty();
    this.actionCommand = actionCommand;
    this.actions = actions;
    this.markdownMessageOptions = null;
    this.direction = direction;
    this.text = text;
  }

  /**
   * Only the message id is compared, so a message whose state or content changed still matches its
   * earlier version.
   */
  @Override public boolean matches(ConversationElement newMessage) {
    return newMessage instanceof ConversationMessage &&
        messageId.equals(((ConversationMessage) newMessage).messageId);
  }

  public Set<Action> getActions() {
    return actions;
  }

  public Optional<ActionCommand> getActionCommand() {
    return actionCommand;
  }

  public Direction getDirection() {
    return direction;
  }

  public Optional<ExternalDetail> getExternalDetail() {
    return externalDetail;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o == null || o.getClass() != ConversationMessage.class) {
      return false;
    } else {
      final ConversationMessage message = (ConversationMessage) o;
      // The ternary yields false as soon as any one of id, direction, grouped header, content or
      // external detail differs, and true otherwise; state, text, actions, action command,
      // markdown options and type are not compared. Two messages with the same id and content but
      // states SENT and READ are therefore equal.
      return !Objects.equals(messageId, message.messageId)
          || direction != message.direction
          || !Objects.equals(groupedMessageHeader, message.groupedMessageHeader)
          || !Objects.equals(content, message.content)
          || !Objects.equals(externalDetail, message.externalDetail)
          ? false
          : true;
    }
  }

  public String getId() {
    return messageId;
  }

  public Optional<GroupedMessageHeader> getGroupedMessageHeader() {
    return groupedMessageHeader;
  }

  @NonNull public MarkdownMessageOptions getMarkdownMessageOptions() {
    return markdownMessageOptions;
  }

  public MessageContent getContent() {
    return content;
  }

  @Override public int hashCode() {
    // Based on the id alone; messageId must be non-null, which the constructors' NonNull
    // annotation requires.
    return messageId.hashCode();
  }

  public StateMapper.State getState() {
    return state;
  }

  public String getText() {
    return text;
  }

  /**
   * Anything other than OUTGOING, including a null direction, counts as not outgoing.
   */
  public boolean isOutgoing() {
    return direction == Direction.OUTGOING;
  }

  public enum Action {
    COPY,
    DELETE,
    DOWNLOAD
  }

  public enum Direction {
    INCOMING,
    OUTGOING
  }
}
