/*
 * Renderer adaptee collection of conversation elements that starts empty. replaceAll clears first
 * and then adds, so afterwards it holds exactly the given elements in their order.
 * findUnreadMarker scans indices from 0 upward and returns the first UNREAD_MARKER position, or an
 * empty OptionalInt when there is none.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.annimon.stream.IntStream;
import com.annimon.stream.OptionalInt;
import com.annimon.stream.function.IntPredicate;
import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.Collections;
import java.util.List;

public class ConversationElementCollection extends ListAdapteeCollection<ConversationElement> {

  public ConversationElementCollection() {
    super(Collections.<ConversationElement>emptyList());
  }

  public void replaceAll(List<ConversationElement> elements) {
    clear();
    addAll(elements);
  }

  public OptionalInt findUnreadMarker() {
    // With rows [DATE, TEXT, UNREAD_MARKER, TEXT], the filter first passes at index 2, so 2 is
    // returned; any later markers are ignored.
    return IntStream.range(0, size())
        .filter((IntPredicate) i -> get(i).getType() == ConversationElement.Type.UNREAD_MARKER)
        .findFirst();
  }
}
