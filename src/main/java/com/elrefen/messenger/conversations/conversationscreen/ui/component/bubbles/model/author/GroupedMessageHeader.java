/*
 * Holds the optional author info for the header of a message run. One constructor wraps a given
 * AuthorInfo, and the no-argument constructor leaves it empty.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.author;

import com.annimon.stream.Optional;

public class GroupedMessageHeader {

  public final Optional<AuthorInfo> authorInfo;

  public GroupedMessageHeader(AuthorInfo authorInfo) {
    this.authorInfo = Optional.of(authorInfo);
  }

  public GroupedMessageHeader() {
    authorInfo = Optional.empty();
  }

    public Optional<AuthorInfo> getAuthorInfo() {
        return authorInfo;
    }
}
