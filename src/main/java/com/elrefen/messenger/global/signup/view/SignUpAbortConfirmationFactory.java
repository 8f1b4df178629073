/*
 * Builds the dialog that asks whether to abort sign-up through FeedbackFactory, entirely from
 * string resources, and hands its promise back. The view models wait on that promise to decide
 * whether to leave.
 */
package com.elrefen.messenger.global.signup.view;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.messenger.global.FeedbackFactory;

import javax.inject.Inject;

/**
 * Asks whether to abort the sign-up; POSITIVE is the abort button.
 */
public class SignUpAbortConfirmationFactory {

    public final FeedbackFactory feedbackFactory;

    @Inject
    public SignUpAbortConfirmationFactory(FeedbackFactory feedbackFactory) {
        this.feedbackFactory = feedbackFactory;
    }

    /**
     * Arguments go title, message, abort label, cancel label; the abort label is passed first of
     * the two, which makes it the POSITIVE choice.
     */
    public Promise<FeedbackFactory.Result, Void, Void> show() {
        return feedbackFactory.showResourceDialogWithOptions(
                R.string.sign_up_abort_title,
                R.string.sign_up_abort_message,
                R.string.sign_up_abort_button_abort,
                R.string.sign_up_abort_button_cancel);
    }
}
