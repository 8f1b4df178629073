package com.elrefen.messenger.notifications;

import java.util.Arrays;
import java.util.List;

public final class NotificationTypes {

  /**
   * This is a fixed-size list from Arrays.asList, so copy it before adding entries.
   */
  public static final List<String> allTypes = Arrays.asList(
      "mvno_comm",
      "customer_care_chat_rich_message",
      "seen_notifications",
      "config_changed",
      "app_rating",
      "ticketing",
      "push_keep_alive");

  /**
   * Both entries also appear in allTypes.
   */
  public static final List<String> exemptTypes = Arrays.asList(
      "mvno_comm",
      "push_keep_alive");

  /** What a device with no logged account subscribes to: the types no account is needed for. */
  public static final List<String> NON_AUTHENTICATED_DEFAULT = exemptTypes;

}
