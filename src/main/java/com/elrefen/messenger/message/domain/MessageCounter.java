package com.elrefen.messenger.message.domain;

import androidx.annotation.NonNull;

/**
 * Counts how a typed message fits the limits of the channel it is sent over.
 */
public interface MessageCounter {

  @NonNull MessageCount countMessage(String message);
}
