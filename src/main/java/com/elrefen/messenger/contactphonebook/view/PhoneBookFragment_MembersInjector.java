/*
 * Members injector for PhoneBookFragment whose injectMembers leaves every field of the instance
 * unchanged.
 */
package com.elrefen.messenger.contactphonebook.view;

import dagger.MembersInjector;

public final class PhoneBookFragment_MembersInjector
    implements MembersInjector<PhoneBookFragment> {
  @Override
  public void injectMembers(PhoneBookFragment instance) {}
}
