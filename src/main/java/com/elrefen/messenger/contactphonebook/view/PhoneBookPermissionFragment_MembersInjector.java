/*
 * Members injector for the fragment. injectMembers only rejects a null instance by throwing
 * NullPointerException and does not assign any fields.
 */
package com.elrefen.messenger.contactphonebook.view;

import dagger.MembersInjector;

public final class PhoneBookPermissionFragment_MembersInjector
    implements MembersInjector<PhoneBookPermissionFragment> {

  public PhoneBookPermissionFragment_MembersInjector(
      ){

  }

  @Override
  public void injectMembers(PhoneBookPermissionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }

  }
