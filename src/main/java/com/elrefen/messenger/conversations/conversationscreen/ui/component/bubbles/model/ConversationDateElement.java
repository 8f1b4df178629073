/*
 * Date separator element in the conversation list, identified only by its date string; equals and
 * hashCode both read date, so it must be non-null.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

public class ConversationDateElement extends ConversationElement {

  public final String date;

  public ConversationDateElement(String date) {
    super(Type.DATE);
    this.date = date;
  }

  /**
   * A date row matches a new element only when that element is also a date element with an equal
   * date string, so a changed date counts as a different row.
   */
  @Override public boolean matches(ConversationElement newElement) {
    return equals(newElement);
  }

  public String getDate() {
    return date;
  }

  @Override public int hashCode() {
    return date.hashCode();
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && ConversationDateElement.class == o.getClass()) {
      return date.equals(((ConversationDateElement) o).date);
    } else {
      return false;
    }
  }
}
