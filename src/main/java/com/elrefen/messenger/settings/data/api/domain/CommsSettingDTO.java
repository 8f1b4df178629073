package com.elrefen.messenger.settings.data.api.domain;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.settings.domain.SettingData;

/**
 * A communications setting as the Settings API sends it (model: mvno CommsSetting).
 */
public abstract class CommsSettingDTO extends SettingData {

  @SerializedName("receiveCommsByDefault") public boolean receiveCommsByDefault;
}
