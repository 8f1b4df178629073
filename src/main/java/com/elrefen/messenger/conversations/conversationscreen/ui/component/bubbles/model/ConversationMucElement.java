/*
 * Group chat row element identified only by its mucId. The constructor is protected and leaves
 * mucId unset, so the field must be assigned before equals, hashCode or matches run, since all
 * three dereference it.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

public class ConversationMucElement extends ConversationElement {
  public String mucId;

  protected ConversationMucElement() {
    super(Type.MUC);
  }

  @Override public boolean matches(ConversationElement newElement) {
    return equals(newElement);
  }

  public String getMucId() {
    return mucId;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && ConversationMucElement.class == o.getClass()) {
      return mucId.equals(((ConversationMucElement) o).mucId);
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    return mucId.hashCode();
  }
}
