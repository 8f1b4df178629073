/*
 * Builds RefreshExploreContent from five collaborators: the content repository, the business
 * logic, the supported-version check, the current-content reader and a notification shower. The
 * providers are fixed at construction, either directly or through the static create method, and
 * each get resolves all five in that order. UpdateExploreStateImpl_Factory takes a
 * RefreshExploreContent provider, so this use case is one of the state updater's inputs.
 */
package com.elrefen.explore.content.usecase;

import com.elrefen.explore.content.repository.ContentRepository;
import com.elrefen.explore.notification.domain.ShowNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshExploreContent_Factory implements Factory<RefreshExploreContent> {
  public final Provider<ContentRepository> contentRepositoryProvider;

  public final Provider<ContentBusinessLogic> contentBusinessLogicProvider;

  public final Provider<GetExploreSupportedVersion> getExploreSupportedVersionProvider;

  public final Provider<GetCurrentContent> getCurrentContentProvider;

  public final Provider<ShowNotification> showNotificationProvider;

  public RefreshExploreContent_Factory(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ContentBusinessLogic> contentBusinessLogicProvider,
      Provider<GetExploreSupportedVersion> getExploreSupportedVersionProvider,
      Provider<GetCurrentContent> getCurrentContentProvider,
      Provider<ShowNotification> showNotificationProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.contentBusinessLogicProvider = contentBusinessLogicProvider;
    this.getExploreSupportedVersionProvider = getExploreSupportedVersionProvider;
    this.getCurrentContentProvider = getCurrentContentProvider;
    this.showNotificationProvider = showNotificationProvider;
  }

  @Override
  public RefreshExploreContent get() {
    // Each get resolves all five providers afresh; any sharing of the resulting objects comes from
    // the providers' own scoping, not from this factory.
    return new RefreshExploreContent(contentRepositoryProvider.get(), contentBusinessLogicProvider.get(), getExploreSupportedVersionProvider.get(), getCurrentContentProvider.get(), showNotificationProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; it adds no checks, so a null provider
   * only fails later, when get runs.
   */
  public static RefreshExploreContent_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ContentBusinessLogic> contentBusinessLogicProvider,
      Provider<GetExploreSupportedVersion> getExploreSupportedVersionProvider,
      Provider<GetCurrentContent> getCurrentContentProvider,
      Provider<ShowNotification> showNotificationProvider) {
    return new RefreshExploreContent_Factory(contentRepositoryProvider, contentBusinessLogicProvider, getExploreSupportedVersionProvider, getCurrentContentProvider, showNotificationProvider);
  }
}
