/*
 * Dagger factory that builds a new ErrorMessageHandler on every get call, taking its
 * FeedbackProvider from the injected provider at that moment rather than when the factory was
 * constructed.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.newbubbles.action;

import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorMessageHandler_Factory implements Factory<ErrorMessageHandler> {

    public final Provider<FeedbackProvider> feedbackProviderProvider;

    public ErrorMessageHandler_Factory(Provider<FeedbackProvider> feedbackProviderProvider) {
        this.feedbackProviderProvider = feedbackProviderProvider;
    }

    @Override
    public ErrorMessageHandler get() {
        return new ErrorMessageHandler(feedbackProviderProvider.get());
    }
}
