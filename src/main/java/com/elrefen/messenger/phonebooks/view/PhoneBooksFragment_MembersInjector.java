/*
 * Injects no fields: injectMembers leaves the given PhoneBooksFragment unchanged.
 */
package com.elrefen.messenger.phonebooks.view;

import dagger.MembersInjector;

public final class PhoneBooksFragment_MembersInjector implements MembersInjector<PhoneBooksFragment> {

  @Override
  public void injectMembers(PhoneBooksFragment instance) {
  }
}
