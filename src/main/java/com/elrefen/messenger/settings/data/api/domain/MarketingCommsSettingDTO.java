package com.elrefen.messenger.settings.data.api.domain;

/** The "marketingComms" setting. */
public class MarketingCommsSettingDTO extends CommsSettingDTO {
}
