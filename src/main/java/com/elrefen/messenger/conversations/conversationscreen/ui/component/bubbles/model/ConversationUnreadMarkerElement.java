/*
 * Row marking where unread messages begin, carrying its position and a display label. Equality
 * needs both fields to be equal, and matches delegates to equals, so a moved marker or a new label
 * makes a different row.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

public class ConversationUnreadMarkerElement extends ConversationElement {

  public final int position;

  public final String label;

  public ConversationUnreadMarkerElement(int position, String label) {
    super(Type.UNREAD_MARKER);
    this.position = position;
    this.label = label;
  }

  @Override public boolean matches(ConversationElement newElement) {
    return equals(newElement);
  }

  public int getPosition() {
    return position;
  }

  public String getLabel() {
    return label;
  }

  @Override public int hashCode() {
    // Position 3 with a label whose hash is h gives 31 * 3 + h = 93 + h; label must be non-null.
    int result = position;
    result = 31 * result + label.hashCode();
    return result;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && ConversationUnreadMarkerElement.class == o.getClass()) {
      ConversationUnreadMarkerElement other = (ConversationUnreadMarkerElement) o;
      return position == other.position && label.equals(other.label);
    } else {
      return false;
    }
  }
}
