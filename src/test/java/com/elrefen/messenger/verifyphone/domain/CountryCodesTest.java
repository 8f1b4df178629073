package com.elrefen.messenger.verifyphone.domain;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Phone verification's country codes survive the trip through a Bundle to the picker and back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CountryCodesTest {

  /** Visibility is not carried: restored countries come back not visible. */
  @Test public void countryCodesKeepOrderNamesCodesAndPreference() {
    List<CountryCode> codes = Arrays.asList(new CountryCode("Spain", 34, true, true),
        new CountryCode("Ecuador", 593, true, false));
    CountryCodeSerializer serializer = new CountryCodeSerializer();

    List<CountryCode> back = serializer.deserialize(serializer.serialize(codes));
    assertEquals(Arrays.asList(new CountryCode("Spain", 34, false, true),
        new CountryCode("Ecuador", 593, false, false)), back);
  }
}
