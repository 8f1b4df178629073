/*
 * Turns a native setting key into a SettingSection in two steps. It first resolves the key to a
 * SettingType, then maps each listed type to the section of the same name.
 */
package com.elrefen.messenger.settings.ui.viewmodel

import com.annimon.stream.Optional
import com.elrefen.messenger.settings.domain.SettingSection
import com.elrefen.messenger.settings.domain.SettingType

import kotlin.jvm.JvmStatic

object NativeSettingKeyMapper {

  @JvmStatic
  fun getSettingSection(nativeKey: String): Optional<SettingSection> {
    return SettingType.fromNativeKey(nativeKey)
        .map {
          // Any type not listed maps to null, and Optional.map turns that into an empty result,
          // the same as an unknown key.
          when (it) {
            SettingType.MANAGE_SESSION -> SettingSection.MANAGE_SESSION
            SettingType.PIM_SYNC -> SettingSection.PIM_SYNC
            SettingType.PERSONAL_DATA -> SettingSection.PERSONAL_DATA
            SettingType.DIAGNOSTICS -> SettingSection.DIAGNOSTICS
            SettingType.MARKETING_COMMS -> SettingSection.MARKETING_COMMS
            SettingType.SERVICE_COMMS -> SettingSection.SERVICE_COMMS
            SettingType.SECURITY -> SettingSection.SECURITY
            SettingType.SUPPORT_AREA -> SettingSection.SUPPORT_AREA
            SettingType.SUPPORT_TICKET_LIST -> SettingSection.SUPPORT_TICKET_LIST
            else -> null
          }
        }
  }
}
