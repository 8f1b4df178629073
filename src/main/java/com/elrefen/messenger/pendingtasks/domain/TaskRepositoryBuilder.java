/*
 * Resolves a task key string to one of six injected TaskRepository implementations, wrapped in an
 * Optional. The key is first parsed by TaskType.fromString, then switched on the same six types
 * that ExecutableTaskBuilder.getTask handles. Both switches must be edited together for the two
 * lookups to keep agreeing. Repositories are held in final fields set once by injection, so
 * repeated lookups return the same instances.
 */
package com.elrefen.messenger.pendingtasks.domain;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.pendingtasks.repository.ContactsPermissionsTaskRepository;
import com.elrefen.messenger.pendingtasks.repository.IpCommsLineSelectorTaskRepository;
import com.elrefen.messenger.pendingtasks.repository.OpenSupportConversationTaskRepository;
import com.elrefen.messenger.pendingtasks.repository.PhoneVerificationTaskRepository;
import com.elrefen.messenger.pendingtasks.repository.PinNfeTaskRepository;
import com.elrefen.messenger.pendingtasks.repository.WalkthroughTaskRepository;

import javax.inject.Inject;

public class TaskRepositoryBuilder {

  private static final String TAG = "PendingTasks";
  public final WalkthroughTaskRepository walkthroughTaskRepository;
  public final ContactsPermissionsTaskRepository contactsPermissionsTaskRepository;
  public final PhoneVerificationTaskRepository phoneVerificationTaskRepository;
  public final OpenSupportConversationTaskRepository openSupportConversationTaskRepository;
  public final PinNfeTaskRepository pinNfeTaskRepository;
  public final IpCommsLineSelectorTaskRepository ipCommsLineSelectorTaskRepository;

  @Inject
  public TaskRepositoryBuilder(WalkthroughTaskRepository walkthroughTaskRepository,
      ContactsPermissionsTaskRepository contactsPermissionsTaskRepository,
      PhoneVerificationTaskRepository phoneVerificationTaskRepository,
      OpenSupportConversationTaskRepository openSupportConversationTaskRepository,
      PinNfeTaskRepository pinNfeTaskRepository,
      IpCommsLineSelectorTaskRepository ipCommsLineSelectorTaskRepository) {
    this.walkthroughTaskRepository = walkthroughTaskRepository;
    this.contactsPermissionsTaskRepository = contactsPermissionsTaskRepository;
    this.phoneVerificationTaskRepository = phoneVerificationTaskRepository;
    this.openSupportConversationTaskRepository = openSupportConversationTaskRepository;
    this.pinNfeTaskRepository = pinNfeTaskRepository;
    this.ipCommsLineSelectorTaskRepository = ipCommsLineSelectorTaskRepository;
  }

  /**
   * Returns empty in two cases. One is a key matching no TaskType, which is logged as an error.
   * The other is "addNickname", which parses to ADD_NICKNAME but has no case here, so
   * taskRepository stays null and ofNullable yields empty without logging. Example: "pimSync"
   * gives the contacts permissions repository, while "PimSync" is logged and empty because
   * matching is case-sensitive.
   */
  public Optional<TaskRepository> findRepository(String key) {
    TaskRepository taskRepository = null;
    try {
      switch (TaskType.fromString(key)) {
        case WALKTHROUGH:
          taskRepository = walkthroughTaskRepository;
          break;
        case PIM_SYNC:
          taskRepository = contactsPermissionsTaskRepository;
          break;
        case PHONE_VERIFICATION:
          taskRepository = phoneVerificationTaskRepository;
          break;
        case OPEN_SUPPORT_CONVERSATION:
          taskRepository = openSupportConversationTaskRepository;
          break;
        case PIN_NFE:
          taskRepository = pinNfeTaskRepository;
          break;
        case IPCOMMS_LINE_SELECTOR:
          taskRepository = ipCommsLineSelectorTaskRepository;
          break;
      }
    } catch (IllegalArgumentException exception) {
      // Only fromString's IllegalArgumentException is caught; a null key throws
      // NullPointerException from equals inside fromString and reaches the caller.
      Logger.error(TAG, "TaskRepository not found for task " + key);
      return Optional.empty();
    }

    return Optional.ofNullable(taskRepository);
  }
}
