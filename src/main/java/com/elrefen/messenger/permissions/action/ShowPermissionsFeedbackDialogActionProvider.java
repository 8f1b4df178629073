/*
 * Holds the context, feedback provider and settings action injected once, and for each message
 * builds a new ShowPermissionsFeedbackAction from them; provide only builds the command.
 */
package com.elrefen.messenger.permissions.action;

import android.content.Context;

import com.elrefen.messenger.session.FeedbackProviderForNonActivityGraphProvider;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

/**
 * Builds the feedback shown after a permission was denied: the given message with a button to the
 * app's system settings.
 */
public class ShowPermissionsFeedbackDialogActionProvider {

    public final Context context;
    public final FeedbackProviderForNonActivityGraphProvider feedbackProvider;
    public final StartSystemSettingsActivityAction settingsAction;

    @Inject
    public ShowPermissionsFeedbackDialogActionProvider(Context context,
            FeedbackProviderForNonActivityGraphProvider feedbackProvider,
            StartSystemSettingsActivityAction settingsAction) {
        this.context = context;
        this.feedbackProvider = feedbackProvider;
        this.settingsAction = settingsAction;
    }

    /**
     * Each call returns a separate command; only the message differs between them, while the other
     * three arguments are the same injected instances.
     */
    public ActionCommand provide(int messageResId) {
        return new ShowPermissionsFeedbackAction(context, messageResId, feedbackProvider, settingsAction);
    }
}
