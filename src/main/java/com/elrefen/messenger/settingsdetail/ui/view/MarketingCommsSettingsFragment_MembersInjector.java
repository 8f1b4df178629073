/*
 * Dagger members injector for MarketingCommsSettingsFragment. injectMembers receives the fragment
 * and assigns none of its fields.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import dagger.MembersInjector;

public final class MarketingCommsSettingsFragment_MembersInjector
    implements MembersInjector<MarketingCommsSettingsFragment> {

  @Override
  public void injectMembers(MarketingCommsSettingsFragment instance) {
  }
}
