/*
 * Resolves a setting key to the DTO class that its stored JSON is parsed into. SettingsStorage
 * calls getDataClass before it deserializes each row.
 */
package com.elrefen.messenger.settings.data.api.mapper;

import com.elrefen.messenger.settings.data.api.domain.CarrierSelectionCodeSettingDTO;
import com.elrefen.messenger.settings.data.api.domain.MarketingCommsSettingDTO;
import com.elrefen.messenger.settings.data.api.domain.ServiceCommsSettingDTO;
import com.elrefen.messenger.settings.data.api.domain.VoicemailSettingsDTO;
import com.elrefen.messenger.settings.domain.SettingData;

import javax.inject.Inject;

import com.elrefen.commons.util.ProviderAndStringUtils;

public class SettingKeyDataMapper {

  @Inject
  public SettingKeyDataMapper() {
  }

  /**
   * Only these four keys are known, and matching is case-sensitive. A null key throws
   * NullPointerException from the String switch. Any other key throws IllegalArgumentException, so
   * parsing a stored row with an unknown key fails.
   */
  public Class<? extends SettingData> getDataClass(String key) {
    switch (key) {
      case "marketingComms":
        return MarketingCommsSettingDTO.class;
      case "serviceComms":
        return ServiceCommsSettingDTO.class;
      case "carrierSelectionCodeSettings":
        return CarrierSelectionCodeSettingDTO.class;
      case "voicemailSettings":
        return VoicemailSettingsDTO.class;
      default:
        throw new IllegalArgumentException(
            ProviderAndStringUtils.concat("Key '", key, "' is not associated to any setting data."));
    }
  }
}
