package com.elrefen.messenger.secure.session.view;

import dagger.MembersInjector;

/**
 * Pairs PinActivity with MembersInjector, and leaves the instance as it is.
 */
public final class PinActivity_MembersInjector implements MembersInjector<PinActivity> {

  @Override
  public void injectMembers(PinActivity instance) {}
}
