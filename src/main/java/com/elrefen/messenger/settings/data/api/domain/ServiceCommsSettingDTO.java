package com.elrefen.messenger.settings.data.api.domain;

/** The "serviceComms" setting. */
public class ServiceCommsSettingDTO extends CommsSettingDTO {
}
