/*
 * Assembles UpdateExploreStateImpl from account changes, content clearing, the content repository,
 * content refresh and notification hiding. The constructor only stores the five providers, and get
 * resolves them to build each instance. In this package's factories, ClearContent and
 * RefreshExploreContent both take a ContentBusinessLogic, so building this object can draw on that
 * logic and its filters beneath it.
 */
package com.elrefen.explore.content.usecase;

import com.elrefen.explore.content.repository.ContentRepository;
import com.elrefen.explore.notification.domain.HideNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateExploreStateImpl_Factory implements Factory<UpdateExploreStateImpl> {
  public final Provider<AccountChanges> accountChangesProvider;

  public final Provider<ClearContent> clearContentProvider;

  public final Provider<ContentRepository> contentRepositoryProvider;

  public final Provider<RefreshExploreContent> refreshExploreContentProvider;

  public final Provider<HideNotification> hideNotificationProvider;

  public UpdateExploreStateImpl_Factory(Provider<AccountChanges> accountChangesProvider,
      Provider<ClearContent> clearContentProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<RefreshExploreContent> refreshExploreContentProvider,
      Provider<HideNotification> hideNotificationProvider) {
    this.accountChangesProvider = accountChangesProvider;
    this.clearContentProvider = clearContentProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.refreshExploreContentProvider = refreshExploreContentProvider;
    this.hideNotificationProvider = hideNotificationProvider;
  }

  @Override
  public UpdateExploreStateImpl get() {
    // Order matches the UpdateExploreStateImpl constructor: account changes, clear, repository,
    // refresh, then hide notification; all five are read again on every call.
    return new UpdateExploreStateImpl(accountChangesProvider.get(), clearContentProvider.get(), contentRepositoryProvider.get(), refreshExploreContentProvider.get(), hideNotificationProvider.get());
  }
}
