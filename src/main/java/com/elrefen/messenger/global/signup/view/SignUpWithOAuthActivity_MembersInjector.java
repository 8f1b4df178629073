/*
 * Dagger members injector for SignUpWithOAuthActivity whose injectMembers assigns no field of the
 * instance.
 */
package com.elrefen.messenger.global.signup.view;

import dagger.MembersInjector;

public final class SignUpWithOAuthActivity_MembersInjector implements MembersInjector<SignUpWithOAuthActivity> {

  @Override
  public void injectMembers(SignUpWithOAuthActivity instance) {}

}
