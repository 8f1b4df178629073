/*
 * Shows the phone book screens' dialogs through a FeedbackFactory, with their text read from
 * string resources via a ResourceProvider. The no-permissions and error dialogs only display a
 * message. The choose-phone-book dialog passes the button the user pressed on to one of two
 * callbacks supplied by the caller.
 */
package com.elrefen.messenger.phonebooks.view;

import android.app.Activity;
import android.content.Context;

import com.elrefen.commons.base.Func0;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.FeedbackFactory.Result;
import com.elrefen.messenger.permissions.action.StartSystemSettingsActivityAction;
import com.elrefen.phonebooks.domain.PhoneBook;

import javax.inject.Inject;

public class PhoneBookFeedbackProvider {

    public final FeedbackFactory feedbackFactory;
    public final ResourceProvider resourceProvider;

    @Inject
    public PhoneBookFeedbackProvider(
            @ForActivity final Context context,
            FeedbackFactory feedbackFactory,
            ResourceProvider resourceProvider,
            StartSystemSettingsActivityAction startSystemSettingsActivityAction
    ) {
        Activity activity = (Activity) context;
        this.feedbackFactory = feedbackFactory;
        this.resourceProvider = resourceProvider;
    }

    /**
     * The phone book's name is inserted into the message resource as its format argument. The
     * dialog offers a single OK button, and its result is not observed.
     */
    public void showNoPermissionsDialog(PhoneBook phoneBook) {
        String dialogTitle = resourceProvider.getString(
                R.string.phonebooks_no_permissions_with_local_phonebook_dialog_title);
        String dialogText = resourceProvider.getString(
                R.string.phonebooks_no_permissions_with_local_phonebook_dialog_message,
                phoneBook.getName());
        String okText = resourceProvider.getString(R.string.dialog_generic_option_ok);
        feedbackFactory.showTextDialogWithButtons(dialogTitle, dialogText, okText);
    }

    /**
     * Returns the dialog's promise so that callers can chain work that runs once the user has
     * answered the error dialog.
     */
    public Promise<Result, Void, Void> showErrorFeedback() {
        return feedbackFactory.showResourceDialog(R.string.phonebooks_feedback_error_title,
                R.string.phonebooks_feedback_error_unknown);
    }

    /**
     * Neither callback runs until the dialog resolves, so this method returns before the user
     * chooses.
     */
    public void showChoosePhoneBookDialog(Func0 onPositive, Func0 onNegative) {
        feedbackFactory.showResourceDialogWithOptions(
                R.string.phonebooks_choose_phonebook_title,
                R.string.phonebooks_choose_phonebook_message,
                R.string.phonebooks_action_choose, R.string.dialog_generic_option_cancel)
                .done((Done.Immediately<Result>) result -> {
                    // POSITIVE runs onPositive and NEGATIVE runs onNegative. Any other result runs
                    // neither callback, so callers must not rely on exactly one of them firing.
                    if (result == Result.POSITIVE) {
                        onPositive.execute();
                    } else if (result == Result.NEGATIVE) {
                        onNegative.execute();
                    }
                });

    }
}
