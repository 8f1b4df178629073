/*
 * Packs country entries into an Android Bundle as three parallel arrays, one per field and indexed
 * by position, and rebuilds a list from such a Bundle. The visible flag is not written, so every
 * entry read back has visible set to false and will not equal an original that was visible.
 */
package com.elrefen.messenger.verifyphone.domain;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class CountryCodeSerializer {

    private static final String PREFERRED_RESOURCE = "preferred";
    private static final String COUNTRY_RESOURCE = "country";
    private static final String CODE_RESOURCE = "code";

    @Inject
    public CountryCodeSerializer() {
    }


    public Bundle serialize(Collection<CountryCode> countries) {
        Bundle bundle = new Bundle();

        boolean[] preferred = new boolean[countries.size()];
        String[] country = new String[countries.size()];
        int[] code = new int[countries.size()];


        // Arrays are sized from the collection and filled in its iteration order, so index i of
        // each array describes the same entry.
        int counter = 0;
        for (CountryCode countryCode : countries) {
            preferred[counter] = countryCode.isPreferred();
            country[counter] = countryCode.getCountryName();
            code[counter] = countryCode.getDialCode();
            counter++;
        }
        bundle.putBooleanArray(PREFERRED_RESOURCE, preferred);
        bundle.putStringArray(COUNTRY_RESOURCE, country);
        bundle.putIntArray(CODE_RESOURCE, code);

        return bundle;
    }

    public List<CountryCode> deserialize(Bundle bundle) {
        boolean[] preferred = bundle.getBooleanArray(PREFERRED_RESOURCE);
        String[] country = bundle.getStringArray(COUNTRY_RESOURCE);
        int[] code = bundle.getIntArray(CODE_RESOURCE);

        // A Bundle lacking any of the three keys is rejected rather than turned into a partial
        // list.
        if (preferred == null || code == null || country == null) {
            throw new IllegalArgumentException("Invalid data source");
        }

        List<CountryCode> countryCodes = new ArrayList<>(country.length);
        // The loop length comes from the names array; the code and flag arrays must be at least as
        // long, or indexing past them throws.
        for (int position = 0; position < country.length; position++) {
            countryCodes.add(new CountryCode(country[position], code[position], false, preferred[position]));
        }
        return countryCodes;
    }
}
