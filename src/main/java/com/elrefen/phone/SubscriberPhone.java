/*
 * Represents a subscriber's phone number whose parsed form depends on a changeable network
 * destination code. The code's current value is put in front of the stored local digits, and the
 * result is parsed with libphonenumber for the subscriber country's region. Each formatting or
 * lookup override first calls refreshParsedNumber. That method parses again only when the code
 * differs from the one last used, so the parsed number keeps up with later code changes.
 */
package com.elrefen.phone;

import com.annimon.stream.Optional;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.elrefen.commons.log.Logger;
import com.elrefen.phone.domain.SubscriberCountry;
import com.elrefen.phone.domain.SubscriberNDC;
import com.elrefen.phone.label.PhoneLabel;

public class SubscriberPhone extends RegularPhone {

    public final String number;
    public final SubscriberCountry country;
    public final SubscriberNDC ndc;
    public final PhoneNumberUtil phoneNumberUtil;
    /**
     * Null until the first refresh, so the first formatting or lookup call always parses again,
     * even though the constructor already parsed.
     */
    public String lastNdc;

    public SubscriberPhone(PhoneNumberFormatter formatter, PhoneNumberInfoExtractor phoneNumberInfoExtractor,
            PhoneNumberUtil phoneNumberUtil, SubscriberCountry country, SubscriberNDC ndc, String number,
            PhoneLabel label, boolean isEnabled, PhoneFactory.IsPrimary isPrimary) {
        super(formatter, phoneNumberInfoExtractor,
                parseNumber(phoneNumberUtil, ndc.get() + number, country, number), label, true, isEnabled, isPrimary);
        this.country = country;
        this.ndc = ndc;
        this.number = number;
        this.phoneNumberUtil = phoneNumberUtil;
    }

    public static Phonenumber.PhoneNumber parseNumber(PhoneNumberUtil phoneNumberUtil,
            String ndcFullNumber, SubscriberCountry country, String number) {
        // Returns null when libphonenumber rejects the text, and the error is logged rather than
        // thrown. Example: code "11" and number "5551234" are parsed as "115551234", with the raw
        // input set to just "5551234".
        Phonenumber.PhoneNumber parsedNumber = null;
        try {
            parsedNumber = phoneNumberUtil.parse(ndcFullNumber, country.getRegionCode());
            parsedNumber.setRawInput(number);
        } catch (NumberParseException e) {
            Logger.error("SubscriberPhone", e.getMessage(), e);
        }
        return parsedNumber;
    }

    @Override
    public String formatInternational() {
        refreshParsedNumber();
        return super.formatInternational();
    }

    @Override
    public String formatNationalOrLocal() {
        refreshParsedNumber();
        return nationalFormat ? formatter.formatNational(phoneNumber.get()) : formatter.formatForDisplay(phoneNumber.get());
    }

    @Override
    public String formatE164() {
        refreshParsedNumber();
        return formatter.formatE164(phoneNumber.get());
    }

    @Override
    public String getNationalNumber() {
        refreshParsedNumber();
        // Returns the local digits stored as raw input by the last successful parse, or the number
        // field when nothing parsed is held.
        return phoneNumber.map(Phonenumber.PhoneNumber::getRawInput).orElse(number);
    }

    // Re-parses the number when the subscriber NDC has changed, keeping the previous one if parsing fails.
    public final void refreshParsedNumber() {
        if (!ndc.get().equals(lastNdc)) {
            lastNdc = ndc.get();
            phoneNumber = Optional.ofNullable(parseNumber(phoneNumberUtil, lastNdc + number, country, number)).or(() -> phoneNumber);
        }
    }
}
