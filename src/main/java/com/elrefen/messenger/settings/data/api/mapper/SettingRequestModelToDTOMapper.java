/*
 * Copies each SettingRequest's key and timestamp into a SettingRequestDTO, keeping the iteration
 * order of the collection given.
 */
package com.elrefen.messenger.settings.data.api.mapper;

import com.elrefen.messenger.settings.data.api.domain.SettingRequestDTO;
import com.elrefen.messenger.settings.domain.SettingRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/** Maps the settings to fetch to the request's DTOs, in the collection's order. */
public class SettingRequestModelToDTOMapper {

  @Inject
  public SettingRequestModelToDTOMapper() {
  }

  public List<SettingRequestDTO> map(Collection<SettingRequest> requests) {
    // A new mutable list on each call; an empty collection gives an empty list.
    List<SettingRequestDTO> dtos = new ArrayList<>();
    for (SettingRequest request : requests) {
      dtos.add(new SettingRequestDTO(request.getKey(), request.getTimestamp()));
    }
    return dtos;
  }
}
