/*
 * An immutable description of one contact phone, apart from displayName and avatar, which only the
 * longer constructor overwrites. Nullable constructor arguments are wrapped in Optionals, and
 * getNumber unwraps the optional number back to null. fromPhone builds an instance from a Phone by
 * positional mapping. equals and hashCode cover the same twelve fields, so the two stay
 * consistent.
 */
package com.elrefen.contacts.domain;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.google.i18n.phonenumbers.Phonenumber;
import com.elrefen.contacts.domain.avatar.ContactAvatar;
import com.elrefen.messenger.util.StringUtils;
import com.elrefen.phone.Phone;
import com.elrefen.phone.PhoneUtils;

public class ContactPhone {
    public final Phone phone;
    public final String rawNumber;
    /**
     * Wrapped from the constructor's optionalNumber argument; getNumber returns it, or null when
     * it is absent.
     */
    public final Optional<String> optionalNumber;
    public final Optional<Integer> labelId;
    public final Optional<String> countryCode;
    public final Optional<Integer> subtypeId;
    public final String msisdn;
    public final boolean isMobile;
    public final boolean isVerified;
    public final int type;
    /**
     * displayName and avatar are the only non-final fields: the short constructor leaves them
     * empty and ContactAvatar.EMPTY, and the long one overwrites both, passing a null avatar
     * through unchanged.
     */
    public Optional<String> displayName = Optional.empty();
    public ContactAvatar avatar = ContactAvatar.EMPTY;

    public ContactPhone(Phone phone, String rawNumber, String optionalNumber, boolean isMobile, boolean isVerified,
                        int type, String msisdn, Integer labelId, Integer subtypeId, String countryCode) {
        this.phone = phone;
        this.rawNumber = rawNumber;
        // A null argument becomes an empty Optional here, and the same happens for labelId,
        // countryCode and subtypeId below.
        this.optionalNumber = Optional.ofNullable(optionalNumber);
        this.isMobile = isMobile;
        this.isVerified = isVerified;
        this.type = type;
        this.msisdn = msisdn;
        this.labelId = Optional.ofNullable(labelId);
        this.countryCode = Optional.ofNullable(countryCode);
        this.subtypeId = Optional.ofNullable(subtypeId);
    }

    public ContactPhone(Phone phone, String rawNumber, String optionalNumber, boolean isMobile, boolean isVerified,
                        int type, String msisdn, Integer labelId, Integer subtypeId,
                        String countryCode, String displayName, ContactAvatar avatar) {
        this(phone, rawNumber, optionalNumber, isMobile, isVerified, type, msisdn, labelId, subtypeId, countryCode);
        this.displayName = Optional.ofNullable(displayName);
        this.avatar = avatar;
    }

    @Deprecated
    public static ContactPhone fromPhone(Phone phone) {
        // A carrier code is kept only if it is non-empty, and it is then parsed as an Integer, so
        // "15" gives 15. An absent or empty code gives null, and a non-numeric code makes
        // Integer.valueOf throw NumberFormatException.
        Integer subtypeId = phone.getPhoneNumber()
                .map(Phonenumber.PhoneNumber::getPreferredDomesticCarrierCode)
                .filter(StringUtils::isNotEmpty)
                .map(Integer::valueOf)
                .orElse(null);
        String countryCode = phone.getPhoneNumber()
                .map(Phonenumber.PhoneNumber::getExtension)
                .orElse(null);
        // Arguments map by position: number with extension to rawNumber, digits to optionalNumber,
        // isPrimary to isMobile and isSpecial to isVerified. Label type goes to type, label name
        // to msisdn and the country code to labelId, followed by the carrier-derived subtype and
        // the extension as countryCode.
        return new ContactPhone(phone,
                phone.getNumberWithExtension(),
                phone.getDigitsOnly(),
                phone.isPrimary(),
                phone.isSpecial(),
                phone.getLabelType(),
                phone.getLabelName(),
                phone.getCountryCode().orElse(null),
                subtypeId,
                countryCode);
    }

    public Phone getPhone() {
        return phone;
    }

    public ContactAvatar getAvatar() {
        return avatar;
    }

    public Optional<Integer> getSubtypeId() {
        return subtypeId;
    }

    public Optional<Integer> getLabelId() {
        return labelId;
    }

    public String getRawNumber() {
        return rawNumber;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getStrippedRawNumber() {
        // Recomputed from rawNumber on each call rather than cached; Contact.addPhone uses the
        // result as a map key.
        return PhoneUtils.stripNonDialable(rawNumber);
    }

    public int getType() {
        return type;
    }

    public Optional<String> getDisplayName() {
        return displayName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match via getClass before comparing fields, so a subclass
        // instance never equals a ContactPhone.
        if (o == null || ContactPhone.class != o.getClass()) return false;

        ContactPhone that = (ContactPhone) o;

        if (isMobile != that.isMobile) return false;
        if (isVerified != that.isVerified) return false;
        if (type != that.type) return false;
        if (phone != null ? !phone.equals(that.phone) : that.phone != null) return false;
        if (rawNumber != null ? !rawNumber.equals(that.rawNumber) : that.rawNumber != null)
            return false;
        if (optionalNumber != null ? !optionalNumber.equals(that.optionalNumber) : that.optionalNumber != null)
            return false;
        if (msisdn != null ? !msisdn.equals(that.msisdn) : that.msisdn != null) return false;
        if (labelId != null ? !labelId.equals(that.labelId) : that.labelId != null) return false;
        if (subtypeId != null ? !subtypeId.equals(that.subtypeId) : that.subtypeId != null)
            return false;
        if (countryCode != null ? !countryCode.equals(that.countryCode) : that.countryCode != null)
            return false;
        if (displayName != null ? !displayName.equals(that.displayName) : that.displayName != null)
            return false;
        return avatar != null ? avatar.equals(that.avatar) : that.avatar == null;
    }

    public Optional<Phonenumber.PhoneNumber> getPhoneNumber() {
        // Delegates to phone, so an instance built with a null phone throws NullPointerException
        // here, and getPhoneLabel does the same.
        return phone.getPhoneNumber();
    }

    public Optional<String> getCountryCode() {
        return countryCode;
    }

    public boolean isMobile() {
        return isMobile;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public String getNumber() {
        // Returns null rather than an empty value when no optional number was given;
        // ContactChanges filters such nulls out, while Contact.addPhone stores the phone under a
        // null key.
        return optionalNumber.orElse(null);
    }

    public String getPhoneLabel() {
        return phone.getDisplayNumber();
    }

    @Override
    public int hashCode() {
        int result = phone != null ? phone.hashCode() : 0;
        result = 31 * result + (rawNumber != null ? rawNumber.hashCode() : 0);
        result = 31 * result + (optionalNumber != null ? optionalNumber.hashCode() : 0);
        result = 31 * result + (isMobile ? 1 : 0);
        result = 31 * result + (isVerified ? 1 : 0);
        result = 31 * result + type;
        result = 31 * result + (msisdn != null ? msisdn.hashCode() : 0);
        result = 31 * result + (labelId != null ? labelId.hashCode() : 0);
        result = 31 * result + (subtypeId != null ? subtypeId.hashCode() : 0);
        result = 31 * result + (countryCode != null ? countryCode.hashCode() : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        return result;
    }

}
