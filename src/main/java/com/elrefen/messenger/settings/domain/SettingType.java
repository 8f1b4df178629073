/*
 * Ties each setting type to a fixed string key, and finds a type from such a key by scanning the
 * constants in declaration order.
 */
package com.elrefen.messenger.settings.domain;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;

public enum SettingType {
  OUTGOING_CALLS("makeCalls"),
  INCOMING_CALLS("receiveCalls"),
  ABOUT("about"),
  SMS_NOTIFICATIONS("smsNotifications"),
  PERSONAL_DATA("personalData"),
  MANAGE_SESSION("manageSessions"),
  DIAGNOSTICS("diagnostics"),
  MARKETING_COMMS("marketingComms"),
  SERVICE_COMMS("serviceComms"),
  PIM_SYNC("pimSync"),
  CARRIER_SELECTION_CODE("carrierSelectionCode"),
  VOICEMAIL("voicemail"),
  WEB_VIEW_GENERIC(""),
  SECURITY("security"),
  SUPPORT_AREA("supportArea"),
  SUPPORT_TICKET_LIST("supportTicketList"),
  DEV_SETTINGS("developer_settings");

  public final String key;

  SettingType(String key) {
    this.key = key;
  }

  /**
   * Returns the first constant whose key equals the argument, for example "pimSync" gives
   * PIM_SYNC. The keys are all distinct, so at most one can match. An unknown key gives an empty
   * Optional, and so does null, since equals(null) is false.
   */
  public static Optional<SettingType> fromNativeKey(String key) {
    return Stream.of(SettingType.values()).filter(type -> type.key.equals(key)).findFirst();
  }
}
