/*
 * Lists settings sections as plain constants with no data attached; each one's position in the
 * list sets its ordinal.
 */
package com.elrefen.messenger.settings.domain;

public enum SettingSection {
  NOTIFICATIONS,
  PERSONAL_DATA,
  PERSONAL_DATA_NAME,
  PERSONAL_DATA_EMAIL,
  PERSONAL_DATA_PASSWORD,
  CALLING,
  MANAGE_SESSION,
  MARKETING_COMMS,
  SERVICE_COMMS,
  SECURITY,
  SUPPORT_AREA,
  SUPPORT_TICKET_LIST,
  DIAGNOSTICS,
  PIM_SYNC;

  SettingSection() {}
}
