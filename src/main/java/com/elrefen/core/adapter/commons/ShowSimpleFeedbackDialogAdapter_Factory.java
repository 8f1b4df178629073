/*
 * Builds a ShowSimpleFeedbackDialogAdapter around the FeedbackProvider from its provider, and
 * returns a new adapter on every get() call.
 */
package com.elrefen.core.adapter.commons;

import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowSimpleFeedbackDialogAdapter_Factory implements Factory<ShowSimpleFeedbackDialogAdapter> {
    /**
     * No constructor assigns this field, so it must be set before get() runs.
     */
    public Provider<FeedbackProvider> feedbackProvider;

    @Override
    public ShowSimpleFeedbackDialogAdapter get() {
        return new ShowSimpleFeedbackDialogAdapter(feedbackProvider.get());
    }
}
