/*
 * Builds PhoneFactory from the real libphonenumber instances with the subscriber country fixed to
 * "ar". The tests check how raw digits and free text become a RegularPhone, SubscriberPhone or
 * InvalidPhone. SpecialMsisdnsProviderImpl shares the same factory, cache, country and extractor,
 * so its candidate numbers come from the same parsing.
 */
package com.elrefen.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.ContactsContract;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.ShortNumberInfo;
import com.elrefen.commons.phone.CachedPhoneNumberUtils;
import com.elrefen.messenger.phoneinfo.domain.SubscriberNDCImpl;
import com.elrefen.messenger.voip.domain.SpecialMsisdnsProviderImpl;
import com.elrefen.phone.domain.SubscriberCountry;
import com.elrefen.phone.label.PhoneLabelFactory;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Phone numbers as contacts, participants and VoIP resolve them, for an Argentinian subscriber. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneFactoryTest {

  /**
   * Kept as a field and shared with the factory, so a test can set the subscriber area code after
   * setUp.
   */
  private final SubscriberNDCImpl ndc = new SubscriberNDCImpl();
  private PhoneFactory phoneFactory;
  private SpecialMsisdnsProviderImpl specialMsisdns;

  @Before
  public void setUp() {
    SubscriberCountry country = () -> "ar";
    PhoneNumberUtil util = PhoneNumberUtil.getInstance();
    ShortNumberInfo shortNumbers = ShortNumberInfo.getInstance();
    CachedPhoneNumberUtils cached = new CachedPhoneNumberUtils(util);
    PhoneNumberInfoExtractor extractor = new PhoneNumberInfoExtractor(util);
    phoneFactory = new PhoneFactory(new PhoneLabelFactory(RuntimeEnvironment.getApplication()),
        country, ndc, new PhoneNumberFormatter(util, shortNumbers, country), extractor, util,
        cached, shortNumbers, new AndroidPhoneNumberUtils(country, null), new PhoneAssembler());
    specialMsisdns = new SpecialMsisdnsProviderImpl(phoneFactory, cached, country, extractor);
  }

  @Test
  public void internationalNumberBecomesARegularPhoneLabelledOther() {
    Phone phone = phoneFactory.createPhoneFromNumber("5491143214321");

    assertTrue(phone instanceof RegularPhone);
    assertTrue(phone.isValidNumber());
    assertEquals("5491143214321", phone.getDigitsOnly());
    assertEquals(ContactsContract.CommonDataKinds.Phone.TYPE_OTHER, phone.getLabelType());
  }

  @Test
  public void localNumberIsDialledWithTheSubscriberAreaCode() {
    ndc.setNdc("11");

    // Worked: the local "43214321" gets the area code "11" set above and the country code 54,
    // giving "541143214321".
    Phone phone = phoneFactory.createOtherPhone("43214321");

    assertTrue(phone instanceof SubscriberPhone);
    assertEquals("541143214321", phone.getDigitsOnly());
  }

  @Test
  public void textThatIsNoNumberGivesAnInvalidPhone() {
    Phone phone = phoneFactory.createOtherPhone("call me");

    assertTrue(phone instanceof InvalidPhone);
    assertFalse(phone.isValidNumber());
    // Text with no digits still yields a phone: an InvalidPhone whose digits read "0".
    assertEquals("0", phone.getDigitsOnly());
  }

  @Test
  public void fixedLineHasItsMobileFormAsSecondCandidate() {
    // The number as given comes first, then its form with 9 after the 54 country code;
    // getMsisdnForDigits picks that second, mobile form for the phone.
    assertEquals(Arrays.asList("541143214321", "5491143214321"),
        specialMsisdns.getCandidateNumbers("541143214321"));
    assertEquals("5491143214321",
        specialMsisdns.forPhone(phoneFactory.createPhoneFromNumber("541143214321"))
            .getMsisdnForDigits("541143214321"));
  }

  @Test
  public void numberOfAnotherCountryHasNoOtherForm() {
    // A number outside the subscriber country yields only itself, with no added 9.
    assertEquals(Collections.singletonList("34600123456"),
        specialMsisdns.getMsisdnVariants("34600123456"));
  }
}
