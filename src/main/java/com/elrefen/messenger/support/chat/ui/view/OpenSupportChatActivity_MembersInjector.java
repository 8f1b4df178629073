/*
 * Member injector for OpenSupportChatActivity whose injectMembers leaves the given instance
 * untouched.
 */
package com.elrefen.messenger.support.chat.ui.view;

import dagger.MembersInjector;

public final class OpenSupportChatActivity_MembersInjector
    implements MembersInjector<OpenSupportChatActivity> {
  @Override
  public void injectMembers(OpenSupportChatActivity instance) {}
}
