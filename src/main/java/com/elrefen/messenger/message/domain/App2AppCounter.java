/*
 * Checks a message against a fixed character limit. It reports whether the limit is exceeded and
 * how many characters remain, with the first MessageCount value always 1.
 */
package com.elrefen.messenger.message.domain;

import androidx.annotation.NonNull;

import com.elrefen.commons.util.ProviderAndStringUtils;

public class App2AppCounter implements MessageCounter {
  public final int maximumNumberOfCharacters;

  public App2AppCounter(int maximumNumberOfCharacters) {
    this.maximumNumberOfCharacters = maximumNumberOfCharacters;
  }

  @NonNull @Override public MessageCount countMessage(String message) {
    // String.length counts UTF-16 code units, not visible characters; a null message throws here.
    int messageLength = message.length();
    boolean characterExceeded = messageLength > maximumNumberOfCharacters;
    // Goes negative past the limit: with a limit of 160, length 170 gives exceeded true and -10,
    // while length 160 gives false and 0.
    int remainingCharacters = maximumNumberOfCharacters - messageLength;
    return new MessageCount(1, characterExceeded, remainingCharacters);
  }

  @Override public String toString() {
    return ProviderAndStringUtils.newBuilderFromString("App2AppCounter{maximumNumberOfCharacters=")
        .append(maximumNumberOfCharacters)
        .append('}')
        .toString();
  }
}
