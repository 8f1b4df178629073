package com.elrefen.contacts.util;

import com.annimon.stream.Optional;
import com.elrefen.phone.Phone;

import java.util.List;

/**
 * Knows the other forms a number takes in the subscriber's country (e.g. the mobile form "549..."
 * of an Argentinian number), so a number can be matched whatever form it was stored in.
 */
public interface SpecialMsisdnsProvider {

    /** The number's own digits first, then its other forms. */
    List<String> getCandidateNumbers(String number);

    /** The mobile form of the phone's number, when it has another one. */
    Optional<String> getMobileVariant(Phone phone);

    /** Every msisdn that stands for the same line as this number. */
    default List<String> getMsisdnVariants(String number) {
        return getCandidateNumbers(number);
    }

    /** Every msisdn equivalent to this one. */
    default List<String> getEquivalentMsisdns(String msisdn) {
        return getCandidateNumbers(msisdn);
    }

    /** The msisdn lookup for the given phone: its mobile form when it has one, else its digits. */
    default MsisdnLookup forPhone(Phone phone) {
        return digits -> getMobileVariant(phone).orElse(digits);
    }

    interface MsisdnLookup {
        String getMsisdnForDigits(String digits);
    }
}
