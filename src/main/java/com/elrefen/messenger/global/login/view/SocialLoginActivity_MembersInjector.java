/*
 * Satisfies Dagger's MembersInjector contract for SocialLoginActivity; injectMembers assigns no
 * fields.
 */
package com.elrefen.messenger.global.login.view;

import dagger.MembersInjector;

public final class SocialLoginActivity_MembersInjector
    implements MembersInjector<SocialLoginActivity> {

  @Override
  public void injectMembers(SocialLoginActivity instance) {}
}
