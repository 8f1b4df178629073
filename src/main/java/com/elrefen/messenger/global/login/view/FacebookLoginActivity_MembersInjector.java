/*
 * Satisfies Dagger's MembersInjector contract for FacebookLoginActivity; injectMembers assigns no
 * fields.
 */
package com.elrefen.messenger.global.login.view;

import dagger.MembersInjector;

public final class FacebookLoginActivity_MembersInjector
    implements MembersInjector<FacebookLoginActivity> {

  @Override
  public void injectMembers(FacebookLoginActivity instance) {}
}
