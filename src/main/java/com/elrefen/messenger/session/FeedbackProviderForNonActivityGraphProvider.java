/*
 * Injectable, stateless helper that builds a FeedbackProvider for whichever Activity the caller
 * passes in.
 */
package com.elrefen.messenger.session;

import android.app.Activity;

import com.elrefen.ui.feedback.FeedbackProvider;

import javax.inject.Inject;

@Deprecated
@SuppressWarnings("unused")
public class FeedbackProviderForNonActivityGraphProvider {

    @Inject
    public FeedbackProviderForNonActivityGraphProvider() {
    }

    /**
     * Returns a new FeedbackProvider on every call; nothing is cached.
     */
    public FeedbackProvider createFeedbackProvider(Activity activity) {
        return new FeedbackProvider(activity);
    }

}
