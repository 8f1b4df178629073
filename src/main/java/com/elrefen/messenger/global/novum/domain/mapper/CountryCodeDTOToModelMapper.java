package com.elrefen.messenger.global.novum.domain.mapper;

import com.elrefen.messenger.verifyphone.domain.network.mapper.CountryCodeDtoToModelMapper;

import javax.inject.Inject;

/** The login init's country codes come in the phone verification's shape: that mapper's mapping. */
public class CountryCodeDTOToModelMapper extends CountryCodeDtoToModelMapper {

    @Inject
    public CountryCodeDTOToModelMapper() {
    }
}
