/*
 * Fulfils the MembersInjector contract for AppRatingDialog; injectMembers sets no fields on the
 * given dialog.
 */
package com.elrefen.messenger.apprating.ui.view;

import dagger.MembersInjector;

public final class AppRatingDialog_MembersInjector implements MembersInjector<AppRatingDialog> {
  @Override
  public void injectMembers(AppRatingDialog instance) {
  }
}
