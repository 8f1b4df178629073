/*
 * Satisfies Dagger's MembersInjector contract for GoogleLoginActivity; injectMembers assigns no
 * fields.
 */
package com.elrefen.messenger.global.login.view;

import dagger.MembersInjector;

public final class GoogleLoginActivity_MembersInjector
    implements MembersInjector<GoogleLoginActivity> {

  @Override
  public void injectMembers(GoogleLoginActivity instance) {}
}
