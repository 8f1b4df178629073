/*
 * Runs the phone-verification pending step. If the repository reports verification enabled, it
 * builds a verify-phone action with a null argument and runs it. In either case it then marks the
 * PHONE_VERIFICATION task type completed.
 */
package com.elrefen.messenger.pendingtasks.task;

import com.elrefen.messenger.pendingtasks.domain.ExecutableTask;
import com.elrefen.messenger.pendingtasks.domain.PendingTaskHandler;
import com.elrefen.messenger.pendingtasks.domain.TaskType;
import com.elrefen.messenger.pendingtasks.interactor.MarkPendingTaskAsCompleted;
import com.elrefen.messenger.pendingtasks.repository.PhoneVerificationTaskRepository;
import com.elrefen.messenger.verifyphone.VerifyPhoneActionProvider;

import javax.inject.Inject;

public class PhoneVerificationTask implements ExecutableTask {

    public final VerifyPhoneActionProvider verifyPhoneActionProvider;
    public final PhoneVerificationTaskRepository phoneVerificationTaskRepository;
    public final MarkPendingTaskAsCompleted markTaskCompleted;

    @Inject
    public PhoneVerificationTask(VerifyPhoneActionProvider verifyPhoneActionProvider,
            PhoneVerificationTaskRepository phoneVerificationTaskRepository,
            MarkPendingTaskAsCompleted markTaskCompleted) {
        this.verifyPhoneActionProvider = verifyPhoneActionProvider;
        this.phoneVerificationTaskRepository = phoneVerificationTaskRepository;
        this.markTaskCompleted = markTaskCompleted;
    }

    @Override
    public void execute(PendingTaskHandler handler) {
        // The completion mark below sits outside this check, so it runs even when verification is
        // disabled.
        if (phoneVerificationTaskRepository.isPhoneVerificationEnabled()) {
            // A new action is created with a null argument on each run instead of being kept.
            verifyPhoneActionProvider.createAction(null).execute();
        }
        markTaskCompleted.markCompleted(TaskType.PHONE_VERIFICATION);
    }
}
