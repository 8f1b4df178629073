/*
 * Dagger factory that builds a RecentPreviewLongClickActionProvider around the options-dialog
 * command provider, fetching that dependency anew on every get call.
 */
package com.elrefen.messenger.conversations.recentsv2.action;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentPreviewLongClickActionProvider_Factory implements Factory<RecentPreviewLongClickActionProvider> {
  public Provider<ShowConversationOptionsDialogActionCommandProvider> showOptionsDialogActionCommandProvider;

  @Override
  public RecentPreviewLongClickActionProvider get() {
    return new RecentPreviewLongClickActionProvider(showOptionsDialogActionCommandProvider.get());
  }

}
