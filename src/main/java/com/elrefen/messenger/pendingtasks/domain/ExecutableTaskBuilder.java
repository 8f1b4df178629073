/*
 * Maps a TaskType to one of six injected ExecutableTask instances. The instances arrive through
 * the injected constructor and are held in final fields. As a result, getTask hands back the same
 * object each time for a given type rather than building a new one. The switch covers the same six
 * types as TaskRepositoryBuilder.findRepository.
 */
package com.elrefen.messenger.pendingtasks.domain;

import com.elrefen.messenger.pendingtasks.task.ContactsPermissionsTask;
import com.elrefen.messenger.pendingtasks.task.IpCommsLineSelectorTask;
import com.elrefen.messenger.pendingtasks.task.OpenSupportConversationTask;
import com.elrefen.messenger.pendingtasks.task.PhoneVerificationTask;
import com.elrefen.messenger.pendingtasks.task.PinNfeTask;
import com.elrefen.messenger.pendingtasks.task.WalkthroughTask;

import javax.inject.Inject;

public class ExecutableTaskBuilder {

  public final WalkthroughTask walkthroughTask;
  public final ContactsPermissionsTask contactsPermissionsTask;
  public final PhoneVerificationTask phoneVerificationTask;
  public final OpenSupportConversationTask openSupportConversationTask;
  public final PinNfeTask pinNfeTask;
  public final IpCommsLineSelectorTask ipCommsLineSelectorTask;

  @Inject
  public ExecutableTaskBuilder(WalkthroughTask walkthroughTask,
      ContactsPermissionsTask contactsPermissionsTask, PhoneVerificationTask phoneVerificationTask,
      OpenSupportConversationTask openSupportConversationTask,
      PinNfeTask pinNfeTask,
      IpCommsLineSelectorTask ipCommsLineSelectorTask) {
    this.walkthroughTask = walkthroughTask;
    this.contactsPermissionsTask = contactsPermissionsTask;
    this.phoneVerificationTask = phoneVerificationTask;
    this.openSupportConversationTask = openSupportConversationTask;
    this.pinNfeTask = pinNfeTask;
    this.ipCommsLineSelectorTask = ipCommsLineSelectorTask;
  }

  /**
   * Six of the seven TaskType constants have a case. ADD_NICKNAME matches none, so the result
   * stays null and callers must check for null. Example: getTask(PIM_SYNC) returns
   * contactsPermissionsTask. A null taskType throws NullPointerException when the switch reads it.
   */
  public ExecutableTask getTask(TaskType taskType) {
    ExecutableTask executableTask = null;
    switch (taskType) {
      case WALKTHROUGH:
        executableTask = walkthroughTask;
        break;
      case PIM_SYNC:
        executableTask = contactsPermissionsTask;
        break;
      case PHONE_VERIFICATION:
        executableTask = phoneVerificationTask;
        break;
      case OPEN_SUPPORT_CONVERSATION:
        executableTask = openSupportConversationTask;
        break;
      case PIN_NFE:
        executableTask = pinNfeTask;
        break;
      case IPCOMMS_LINE_SELECTOR:
        executableTask = ipCommsLineSelectorTask;
        break;
    }
    return executableTask;
  }
}
