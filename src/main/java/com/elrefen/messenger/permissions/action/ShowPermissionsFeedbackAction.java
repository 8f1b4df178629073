/*
 * Shows a snackbar over the activity's content view with a text resource and a Settings action
 * that opens this app's system details screen. The context is wrapped in an Optional at
 * construction, and execute() does nothing when it was null.
 */
package com.elrefen.messenger.permissions.action;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.session.FeedbackProviderForNonActivityGraphProvider;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

@TargetApi(Build.VERSION_CODES.M)
public class ShowPermissionsFeedbackAction implements ActionCommand {

  public final Optional<Context> context;
  public final int messageResId;
  public final FeedbackProviderForNonActivityGraphProvider feedbackProvider;
  public final StartSystemSettingsActivityAction settingsAction;

  public ShowPermissionsFeedbackAction(Context context,
                                       int messageResId,
                                       FeedbackProviderForNonActivityGraphProvider feedbackProvider,
                                       StartSystemSettingsActivityAction settingsAction) {
    // Null is accepted here because execute() checks for presence instead of dereferencing the
    // context directly.
    this.context = Optional.ofNullable(context);
    this.messageResId = messageResId;
    this.feedbackProvider = feedbackProvider;
    this.settingsAction = settingsAction;
  }

  @Override
  public void execute() {
    context.ifPresent(context -> {
      // The cast means the supplied context must be an Activity, since both findViewById and the
      // settings launch use it as one.
      Activity activity = (Activity) context;
      feedbackProvider.createFeedbackProvider(activity)
              .snackbarForView(activity.findViewById(android.R.id.content), messageResId)
              .setAction(R.string.generic_settings, view -> settingsAction.openAppSettings(activity))
              .setDuration(3)
              .buildInfo();
    });
  }
}
