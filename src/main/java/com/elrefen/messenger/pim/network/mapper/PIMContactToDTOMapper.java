package com.elrefen.messenger.pim.network.mapper;

import javax.inject.Inject;

/**
 * Mapper for PIM contacts sent to the PIM sync API. PIMSyncAPIClientImpl takes one but calls no
 * member of it, so it has none.
 */
public class PIMContactToDTOMapper {

  @Inject
  public PIMContactToDTOMapper() {
  }
}
