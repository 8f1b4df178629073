/*
 * Classifies and normalizes dial strings for the phone factory. Keypad letters become digits and
 * separators are removed through Android's PhoneNumberUtils. isSpecialNumber matches a number
 * exactly against a set of fixed numbers looked up by the subscriber's current region code, or
 * accepts it if it has the star/hash feature-code shape.
 */
package com.elrefen.phone;

import android.telephony.PhoneNumberUtils;

import com.elrefen.phone.domain.SpecialPhones;
import com.elrefen.phone.domain.SubscriberCountry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class AndroidPhoneNumberUtils {
  public static final String[] specialNumberList =
      new String[] {"103", "104", "690166", "5950800"};
  public static final Set<String> specialNumbers =
      new HashSet<>(Arrays.asList(specialNumberList));
  /**
   * Only "PE" has an entry, so in every other region isSpecialNumber depends on isFeatureCode
   * alone.
   */
  public static final Map<String, Set<String>> specialNumbersByCountry =
      new HashMap<String, Set<String>>() {
        {
          put("PE", specialNumbers);
        }
      };

  public final SubscriberCountry subscriberCountry;

  @Inject
  public AndroidPhoneNumberUtils(
      SubscriberCountry subscriberCountry,
      SpecialPhones specialPhones
  ) {
    this.subscriberCountry = subscriberCountry;
  }

  public String convertKeypadLetters(String number) {
    return PhoneNumberUtils.convertKeypadLettersToDigits(number);
  }

  public boolean isSpecialNumber(String number) {
    // The match is exact: "103" matches when the region is PE, but " 103" or "+103" do not. A
    // region with no entry gives false before the map's get could return null.
    boolean isSpecialNumberInSubscriberCountry = number != null
        && specialNumbersByCountry.containsKey(subscriberCountry.getRegionCode())
        && specialNumbersByCountry.get(subscriberCountry.getRegionCode()).contains(number);
    return isSpecialNumberInSubscriberCountry || isFeatureCode(number);
  }

  /**
   * For example, "*21#" and "#31#" qualify, "*21" does not because it lacks the trailing '#', and
   * a lone "#" qualifies because it both starts and ends with '#'.
   */
  public boolean isFeatureCode(String number) {
    return number != null && (number.startsWith("*") || number.startsWith("#"))
            && number.endsWith("#");
  }

  public String stripSeparators(String phoneNumber) {
    return PhoneNumberUtils.stripSeparators(phoneNumber);
  }
}
