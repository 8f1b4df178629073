/*
 * Opens NfeActivity from the injected activity context, then marks the WALKTHROUGH task type
 * completed.
 */
package com.elrefen.messenger.pendingtasks.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.nfe.ui.NfeActivity;
import com.elrefen.messenger.pendingtasks.domain.ExecutableTask;
import com.elrefen.messenger.pendingtasks.domain.PendingTaskHandler;
import com.elrefen.messenger.pendingtasks.domain.TaskType;
import com.elrefen.messenger.pendingtasks.interactor.MarkPendingTaskAsCompleted;

import javax.inject.Inject;

public class WalkthroughTask implements ExecutableTask {
    public final Activity activity;
    public final MarkPendingTaskAsCompleted markTaskCompleted;

    @Inject
    public WalkthroughTask(@ForActivity Context context,
                           MarkPendingTaskAsCompleted markTaskCompleted) {
        // The cast requires the @ForActivity context to be an Activity; any other Context throws
        // ClassCastException during construction.
        this.activity = (Activity) context;
        this.markTaskCompleted = markTaskCompleted;
    }

    @Override public void execute(PendingTaskHandler handler) {
        Intent intent = new Intent(activity, NfeActivity.class);
        // startActivity returns before the new screen is shown, so the walkthrough is marked
        // completed before the user sees or finishes it.
        activity.startActivity(intent);
        markTaskCompleted.markCompleted(TaskType.WALKTHROUGH);
    }
}
