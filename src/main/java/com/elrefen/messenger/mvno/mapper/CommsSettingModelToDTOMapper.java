/*
 * Turns a domain comms setting into the DTO the settings store keeps. The key picks the DTO
 * subclass: a key equal to the MARKETING_COMMS constant of CommsSettingDTOToModelMapper gives a
 * MarketingCommsSettingDTO, and any other key gives a ServiceCommsSettingDTO. The default-receive
 * flag and the timestamp are then copied across.
 */
package com.elrefen.messenger.mvno.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.mvno.domain.model.CommsSetting;
import com.elrefen.messenger.settings.data.api.domain.CommsSettingDTO;
import com.elrefen.messenger.settings.data.api.domain.MarketingCommsSettingDTO;
import com.elrefen.messenger.settings.data.api.domain.ServiceCommsSettingDTO;
import javax.inject.Inject;

/** A comms setting as the settings store keeps it: the marketing or the service one, by its key. */
public class CommsSettingModelToDTOMapper extends MapperAdapter<CommsSetting, CommsSettingDTO> {
  @Inject public CommsSettingModelToDTOMapper() { }

  @Override
  public CommsSettingDTO map(CommsSetting source) {
    // equals is called on the constant, so a null key does not throw here. It simply fails the
    // match and yields a ServiceCommsSettingDTO.
    CommsSettingDTO dto = CommsSettingDTOToModelMapper.MARKETING_COMMS.equals(source.getKey())
        ? new MarketingCommsSettingDTO() : new ServiceCommsSettingDTO();
    dto.receiveCommsByDefault = source.getReceiveCommsByDefault();
    // The timestamp is copied as given. It is not refreshed here, so the DTO keeps the model's own
    // time.
    dto.setTimestamp(source.getTimestamp());
    return dto;
  }
}
