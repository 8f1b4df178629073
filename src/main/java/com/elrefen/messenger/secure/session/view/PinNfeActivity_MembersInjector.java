package com.elrefen.messenger.secure.session.view;

import dagger.MembersInjector;

/**
 * Pairs PinNfeActivity with MembersInjector, and leaves the instance as it is.
 */
public final class PinNfeActivity_MembersInjector implements MembersInjector<PinNfeActivity> {

  @Override
  public void injectMembers(PinNfeActivity instance) {}
}
