/*
 * Empty injectable class with no fields or methods, which Dagger can construct without any
 * dependencies.
 */
package com.elrefen.messenger.conversations.history.presenter;

import javax.inject.Inject;

public class LoadingMoreMessages {
  @Inject public LoadingMoreMessages() { }
}
