/*
 * Turns a CommsSettingDTO into a CommsSetting, copying receiveCommsByDefault and the timestamp and
 * choosing the key from the DTO's runtime class.
 */
package com.elrefen.messenger.mvno.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.mvno.domain.model.CommsSetting;
import com.elrefen.messenger.settings.data.api.domain.CommsSettingDTO;
import com.elrefen.messenger.settings.data.api.domain.MarketingCommsSettingDTO;
import javax.inject.Inject;

/** A comms setting from the settings store; its key follows from the DTO's kind. */
public class CommsSettingDTOToModelMapper extends MapperAdapter<CommsSettingDTO, CommsSetting> {
  @Inject public CommsSettingDTOToModelMapper() { }

  /**
   * These are the same strings that MarketingCommsSetting and ServiceCommsSetting pass to
   * CommsSetting.
   */
  public static final String MARKETING_COMMS = "marketingComms";
  public static final String SERVICE_COMMS = "serviceComms";

  @Override
  public CommsSetting map(CommsSettingDTO source) {
    // Only a MarketingCommsSettingDTO gets MARKETING_COMMS; any other subclass, or a plain
    // CommsSettingDTO, falls back to SERVICE_COMMS.
    String key = source instanceof MarketingCommsSettingDTO ? MARKETING_COMMS : SERVICE_COMMS;
    return new CommsSetting(key, source.receiveCommsByDefault, source.getTimestamp());
  }
}
