/*
 * Members injector for ContactListFragment whose injectMembers leaves every field of the instance
 * unchanged.
 */
package com.elrefen.messenger.contactphonebook.view;

import dagger.MembersInjector;

public final class ContactListFragment_MembersInjector
    implements MembersInjector<ContactListFragment> {
  @Override
  public void injectMembers(ContactListFragment instance) {}
}
