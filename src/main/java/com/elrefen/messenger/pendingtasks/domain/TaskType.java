/*
 * Task types with the string keys that TaskRepositoryBuilder.findRepository parses; toString
 * returns the key.
 */
package com.elrefen.messenger.pendingtasks.domain;

public enum TaskType {
  WALKTHROUGH("walkthrough"),
  PIM_SYNC("pimSync"),
  ADD_NICKNAME("addNickname"),
  PHONE_VERIFICATION("phoneVerification"),
  OPEN_SUPPORT_CONVERSATION("openSupportConversation"),
  PIN_NFE("pinNfe"),
  IPCOMMS_LINE_SELECTOR("ipCommsLineSelector");

  public final String value;

  TaskType(String value) {
    this.value = value;
  }

  /**
   * Case-sensitive linear scan. Unknown keys throw IllegalArgumentException, which findRepository
   * catches, and null throws NullPointerException. Example: "pinNfe" gives PIN_NFE.
   */
  public static TaskType fromString(String value) {
    for (TaskType context : TaskType.values()) {
      if (value.equals(context.value)) {
        return context;
      }
    }
    throw new IllegalArgumentException("TaskType not found: " + value);
  }

  @Override
  public String toString() {
    return value;
  }
}
