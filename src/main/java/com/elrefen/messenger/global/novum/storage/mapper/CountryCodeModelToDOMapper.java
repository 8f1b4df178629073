/*
 * Copies a verify-phone CountryCode field by field into a storage CountryCodeDO: the country name,
 * the dial code, and the visible and preferred flags.
 */
package com.elrefen.messenger.global.novum.storage.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.global.novum.storage.domain.CountryCodeDO;
import com.elrefen.messenger.verifyphone.domain.CountryCode;

import javax.inject.Inject;

public class CountryCodeModelToDOMapper extends MapperAdapter<CountryCode, CountryCodeDO> {

  @Inject
  public CountryCodeModelToDOMapper() {
  }

  @Override
  public CountryCodeDO map(CountryCode value) {
    // Arguments follow the CountryCodeDO constructor order, so swapping the two booleans would
    // swap visibility and preference without any error.
    CountryCodeDO data = new CountryCodeDO(value.getCountryName(), value.getDialCode(),
        value.isVisible(), value.isPreferred());

    return data;
  }
}
