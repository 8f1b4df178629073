/*
 * Rebuilds a CountryCode from its stored form by passing the name, dial code and both flags
 * straight to the constructor, in the same order, with no defaults or checks.
 */
package com.elrefen.messenger.global.novum.storage.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.global.novum.storage.domain.CountryCodeDO;
import com.elrefen.messenger.verifyphone.domain.CountryCode;

import javax.inject.Inject;

public class CountryCodeDOToModelMapper extends MapperAdapter<CountryCodeDO, CountryCode> {

  @Inject
  public CountryCodeDOToModelMapper() {
  }

  @Override
  public CountryCode map(CountryCodeDO value) {
    return new CountryCode(value.countryName, value.dialCode, value.visible, value.preferred);
  }
}
