/*
 * Builds a new SearchEmptyCasePresenter on each get call, passing the context, create-contact
 * command and analytics tracker from their providers in constructor order. The three provider
 * fields are not set by any constructor here, so they must be assigned before get is called, or it
 * throws.
 */
package com.elrefen.messenger.search.presenter;

import android.content.Context;

import com.elrefen.messenger.contactphonebook.action.OpenCreateContactActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchEmptyCasePresenter_Factory
  implements Factory<SearchEmptyCasePresenter>
{
  public Provider<Context> contextProvider;
  public Provider<OpenCreateContactActionCommand> openCreateContactActionCommandProvider;
  public Provider<ConversationsAnalyticsTracker> analyticsTrackerProvider;
  
  @Override
  public SearchEmptyCasePresenter get()
  {
    return new SearchEmptyCasePresenter(contextProvider.get(), openCreateContactActionCommandProvider.get(), analyticsTrackerProvider.get());
  }
}
