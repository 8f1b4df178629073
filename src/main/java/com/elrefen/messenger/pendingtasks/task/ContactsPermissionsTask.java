/*
 * Runs the contacts-permissions pending step. When the contacts feature check returns true, it
 * runs the sync-permissions action and then marks the PIM_SYNC task type completed. Otherwise it
 * only writes a debug log line.
 */
package com.elrefen.messenger.pendingtasks.task;

import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.adapter.IsContactsFeatureEnabled;
import com.elrefen.messenger.pendingtasks.domain.ExecutableTask;
import com.elrefen.messenger.pendingtasks.domain.PendingTaskHandler;
import com.elrefen.messenger.pendingtasks.domain.TaskType;
import com.elrefen.messenger.pendingtasks.interactor.MarkPendingTaskAsCompleted;
import com.elrefen.messenger.pim.AskSyncContactsPermissionsAction;

import javax.inject.Inject;

public class ContactsPermissionsTask implements ExecutableTask {

    public final AskSyncContactsPermissionsAction syncContactsPermissionsAction;
    public final MarkPendingTaskAsCompleted markTaskCompleted;
    public final IsContactsFeatureEnabled contactsFeatureEnabled;

    @Inject
    public ContactsPermissionsTask(
            AskSyncContactsPermissionsAction syncContactsPermissionsAction,
            MarkPendingTaskAsCompleted markTaskCompleted,
            IsContactsFeatureEnabled contactsFeatureEnabled) {
        this.syncContactsPermissionsAction = syncContactsPermissionsAction;
        this.markTaskCompleted = markTaskCompleted;
        this.contactsFeatureEnabled = contactsFeatureEnabled;
    }

    @Override public void execute(PendingTaskHandler handler) {
        // The feature check is made on every execute call. When it returns false, markCompleted is
        // not called, so this call leaves PIM_SYNC not recorded as done.
        if (contactsFeatureEnabled.execute()) {
            syncContactsPermissionsAction.execute();
            // Marking comes after the action call, so an exception thrown by the action skips the
            // marking.
            markTaskCompleted.markCompleted(TaskType.PIM_SYNC);
        } else {
            Logger.debug("ContactsPermissionsTask",
                    "Phonebook synchronization is disable. Contacts permissions are not shown");
        }
    }

}
