/*
 * Parses phone numbers, looks up country codes and checks validity through a shared
 * PhoneNumberUtil. Only the plain isValid result is memoised, in a bounded LRU cache; the region
 * check, parsing and code lookup call the library directly.
 */
package com.elrefen.commons.phone;

import androidx.collection.LruCache;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CachedPhoneNumberUtils {
  public final PhoneNumberUtil phoneNumberUtil;
  public final LruCache<Phonenumber.PhoneNumber, Boolean> validityCache;

  @Inject
  public CachedPhoneNumberUtils(PhoneNumberUtil phoneNumberUtil) {
    this.phoneNumberUtil = phoneNumberUtil;
    // Caps the cache at 500 numbers; once it is full, adding a new one evicts the least recently
    // used result.
    this.validityCache = new LruCache<>(500);
  }

  public boolean isValid(Phonenumber.PhoneNumber phoneNumber) {
    // One lock covers the get, the compute and the put, so concurrent callers cannot interleave on
    // the cache; clearCache takes the same lock.
    synchronized (validityCache) {
      Boolean result = validityCache.get(phoneNumber);
      if (result == null) {
        result = phoneNumberUtil.isValidNumber(phoneNumber);
        validityCache.put(phoneNumber, result);
      }
      return result;
    }
  }

  public Phonenumber.PhoneNumber parse(String phone, String defaultRegion) throws NumberParseException {
    return phoneNumberUtil.parseAndKeepRawInput(phone, defaultRegion);
  }

  public int getCountryCode(String currentBaseContactShortifier) {
    return phoneNumberUtil.getCountryCodeForRegion(currentBaseContactShortifier);
  }

  public boolean isValidForRegion(Phonenumber.PhoneNumber baseNumber, String currentRegion) {
    return phoneNumberUtil.isValidNumberForRegion(baseNumber, currentRegion);
  }

  public void clearCache() {
    synchronized (validityCache) {
      validityCache.evictAll();
    }
  }
}
