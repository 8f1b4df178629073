/*
 * Dagger factory that creates MarkNotificationAsSeen from an assistant repository and an MVNO
 * notification cancel use case, both read from their providers only when get() runs.
 */
package com.elrefen.messenger.assistant.usecase;

import com.elrefen.assistant.data.repository.AssistantRepository;
import com.elrefen.messenger.mvno.usecase.CancelMvnoNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkNotificationAsSeen_Factory implements Factory<MarkNotificationAsSeen> {
  public final Provider<AssistantRepository> repositoryProvider;

  public final Provider<CancelMvnoNotification> cancelMvnoNotificationProvider;

  public MarkNotificationAsSeen_Factory(
      Provider<AssistantRepository> repositoryProvider,
      Provider<CancelMvnoNotification> cancelMvnoNotificationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cancelMvnoNotificationProvider = cancelMvnoNotificationProvider;
  }

  @Override
  public MarkNotificationAsSeen get() {
    // A new use case object is returned on every call, with the repository first and the cancel
    // use case second.
    return new MarkNotificationAsSeen(repositoryProvider.get(), cancelMvnoNotificationProvider.get());
  }
}
