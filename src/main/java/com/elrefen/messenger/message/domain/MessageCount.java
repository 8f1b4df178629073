package com.elrefen.messenger.message.domain;

/**
 * Result of {@link MessageCounter#countMessage}: how many messages the text takes, whether it is
 * over the character limit and how many characters are left (negative when over).
 */
public class MessageCount {

  public final int numberOfMessages;
  public final boolean characterExceeded;
  public final int remainingCharacters;

  public MessageCount(int numberOfMessages, boolean characterExceeded, int remainingCharacters) {
    this.numberOfMessages = numberOfMessages;
    this.characterExceeded = characterExceeded;
    this.remainingCharacters = remainingCharacters;
  }

  public int getNumberOfMessages() {
    return numberOfMessages;
  }

  public boolean isCharacterExceeded() {
    return characterExceeded;
  }

  public int getRemainingCharacters() {
    return remainingCharacters;
  }
}
