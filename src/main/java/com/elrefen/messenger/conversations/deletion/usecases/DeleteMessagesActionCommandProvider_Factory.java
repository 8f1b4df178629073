/*
 * Assembles a new DeleteMessagesActionCommandProvider on each get() call. It fetches a
 * DeleteMessageInteractor, a FeedbackProvider and a ResourceProvider from its three provider
 * fields and passes them to the constructor in that order.
 */
package com.elrefen.messenger.conversations.deletion.usecases;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMessagesActionCommandProvider_Factory implements Factory<DeleteMessagesActionCommandProvider> {
  public Provider<DeleteMessageInteractor> deleteMessageInteractorProvider;

  public Provider<FeedbackProvider> feedbackProvider;

  public Provider<ResourceProvider> resourceProvider;

  @Override
  public DeleteMessagesActionCommandProvider get() {
    return new DeleteMessagesActionCommandProvider(deleteMessageInteractorProvider.get(), feedbackProvider.get(), resourceProvider.get());
  }
}
