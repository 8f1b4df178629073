/*
 * Dagger MembersInjector for ServiceCommsSettingsFragment; its injectMembers body assigns no
 * fields.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import dagger.MembersInjector;

public final class ServiceCommsSettingsFragment_MembersInjector
    implements MembersInjector<ServiceCommsSettingsFragment> {

  @Override
  public void injectMembers(ServiceCommsSettingsFragment instance) {}
}
