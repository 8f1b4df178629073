package com.elrefen.messenger.secure.session.view;

import dagger.MembersInjector;

/**
 * Pairs FingerprintFragmentDialog with MembersInjector, and leaves the instance as it is.
 */
public final class FingerprintFragmentDialog_MembersInjector implements MembersInjector<FingerprintFragmentDialog> {

  @Override
  public void injectMembers(FingerprintFragmentDialog instance) {}
}
