package com.elrefen.messenger.settings.data.api.domain;

import com.elrefen.messenger.settings.domain.SettingData;

/** The "voicemailSettings" setting. */
public class VoicemailSettingsDTO extends SettingData {
}
