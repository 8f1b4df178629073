package com.elrefen.messenger.multiaccount.dispatcher;

import com.elrefen.core.dispatcher.dispatcher.UpdateDispatcher;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells the screens that no account is left after a logout (MultiAccountRepository updates it
 * with null).
 */
@Singleton
public class NoAccountAvailableDispatcher extends UpdateDispatcher<Void> {

  @Inject
  public NoAccountAvailableDispatcher() {
  }
}
