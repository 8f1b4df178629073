package com.elrefen.chat.data;

/** A conversation could not be created from the data given. */
public class CouldNotCreateConversationException extends RuntimeException {

  public CouldNotCreateConversationException(Throwable cause) {
    super(cause);
  }
}
