/*
 * Gets microphone permission for push-to-talk and tells a listener once it is held.
 * requestPermission stores the activity, then either notifies the listener at once or asks the
 * permissions manager to request the permission. The result must then be passed to
 * onRequestPermissionsResult, which notifies the listener on a grant or shows the push-to-talk
 * microphone feedback dialog on a denial.
 */
package com.elrefen.messenger.push2talk.permissions;

import android.annotation.TargetApi;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.elrefen.messenger.R;
import com.elrefen.messenger.permissions.MicrophonePermissionsManager;
import com.elrefen.messenger.permissions.action.ShowPermissionsFeedbackDialogActionProvider;

/**
 * Runtime permission requests exist from API level 23.
 */
@TargetApi(23)
public class MicrophoneHandler {

    public final MicrophonePermissionsManager permissionsManager;
    public final MicrophoneHandlerListener listener;
    public final ShowPermissionsFeedbackDialogActionProvider feedbackActionProvider;

    /**
     * Replaced on every requestPermission call.
     */
    public Activity activity;

    public MicrophoneHandler(MicrophonePermissionsManager permissionsManager,
                      MicrophoneHandlerListener listener,
                      ShowPermissionsFeedbackDialogActionProvider feedbackActionProvider) {
        this.permissionsManager = permissionsManager;
        this.listener = listener;
        this.feedbackActionProvider = feedbackActionProvider;
    }

    public void requestPermission(@NonNull Activity activity) {
        this.activity = activity;
        if (permissionsManager.hasPermission()) {
            listener.onPermissionGranted();
        } else {
            permissionsManager.requestPermission(this.activity);
        }
    }

    /**
     * A denial shows the microphone feedback dialog. A grant notifies the listener.
     */
    public void onRequestPermissionsResult(int[] grantResults) {
        if (!permissionsManager.arePermissionsGranted(grantResults)) {
            feedbackActionProvider.provide(R.string.feedback_microphone_permission_message_ptt).execute();
        } else {
            listener.onPermissionGranted();
        }
    }
}
