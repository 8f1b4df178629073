package com.elrefen.messenger.settings.data.api.domain;

import com.elrefen.messenger.settings.domain.SettingData;

/** The "carrierSelectionCodeSettings" setting. */
public class CarrierSelectionCodeSettingDTO extends SettingData {
}
