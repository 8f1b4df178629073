package com.elrefen.messenger.verifyphone.domain.network.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.verifyphone.domain.CountryCode;
import com.elrefen.messenger.verifyphone.domain.network.common.CountryCodeInfo;

/** A country from the server as the phone input and the country picker use it. */
public class CountryCodeDtoToModelMapper extends MapperAdapter<CountryCodeInfo, CountryCode> {

  @Override
  public CountryCode map(CountryCodeInfo source) {
    return new CountryCode(source.getName(), source.getCode(), source.isVisible(), source.isPreferred());
  }
}
