package com.elrefen.messenger.conversations.history.domain;

/** A conversation's messages could not be loaded. */
public class CannotLoadMessagesException extends Exception {

  public CannotLoadMessagesException() {
    super("Cannot load messages");
  }
}
