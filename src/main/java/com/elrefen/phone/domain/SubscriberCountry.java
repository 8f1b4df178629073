package com.elrefen.phone.domain;

import java.util.Locale;

/**
 * The country of the logged-in subscriber, which phone numbers without a country code are read in.
 */
public interface SubscriberCountry {

  /** The subscriber's country (ISO 3166 two-letter code), null when the session has none. */
  String getSubscriberCountry();

  /** The country as a libphonenumber region code ("AR"), null when there is no country. */
  default String getRegionCode() {
    String country = getSubscriberCountry();
    return country == null ? null : country.toUpperCase(Locale.ROOT);
  }
}
