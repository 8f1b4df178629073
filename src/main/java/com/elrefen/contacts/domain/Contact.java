/*
 * A mutable contact record with chainable setters, optional local and cloud ids, and phones held
 * three ways. Those three are an ordered list plus two insertion-ordered maps, one keyed by number
 * and one by stripped raw number, and addPhone fills all of them together. equals and hashCode
 * cover every data field except specialMsisdnsProvider, which only toString prints. Visibility is
 * one stored flag that isVisible reads directly and isHidden negates.
 */
package com.elrefen.contacts.domain;

import androidx.annotation.NonNull;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Contact {

    public Optional<String> localId = Optional.empty();
    public Optional<String> cloudId = Optional.empty();
    public String firstName;
    public String middleName;
    public String lastName;
    public String company;
    public String jobPosition;
    public String normalizedFullName;
    public String normalizedPhones;
    public long updated;
    public boolean deleted;
    public String hash;
    public boolean visible;
    /**
     * Insertion-ordered and keyed by each phone's getNumber(), which is null when the phone has no
     * optional number; a later phone with the same key replaces the earlier entry here while
     * phones keeps both.
     */
    public Map<String, ContactPhone> phonesMapByMsisdn = new LinkedHashMap<>();
    /**
     * Same ordering and replacement rule as phonesMapByMsisdn, but keyed by
     * getStrippedRawNumber().
     */
    public Map<String, ContactPhone> phonesMapByStrippedRawNumber = new LinkedHashMap<>();
    /**
     * Keeps every added phone in call order, duplicates included.
     */
    public List<ContactPhone> phones = new ArrayList<>();
    /**
     * Left out of equals and hashCode but printed by toString.
     */
    public final SpecialMsisdnsProvider specialMsisdnsProvider;

    public Contact(SpecialMsisdnsProvider specialMsisdnsProvider) {
        this.specialMsisdnsProvider = specialMsisdnsProvider;
    }

    public Optional<String> getCloudId() {
        return cloudId;
    }

    public String getCompany() {
        return company;
    }

    /**
     * Returns the live backing list rather than a copy, so add phones through addPhone to keep the
     * two maps in step with it.
     */
    @NonNull
    public Collection<ContactPhone> getPhones() {
        return phones;
    }

    public String getFirstName() {
        return firstName;
    }

    public Contact setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class comparison via getClass, so a subclass instance never equals a
        // Contact; the three phone collections are then compared by content.
        if (o == null || Contact.class != o.getClass()) return false;

        Contact contact = (Contact) o;

        return Objects.equals(localId, contact.localId)
                && Objects.equals(cloudId, contact.cloudId)
                && Objects.equals(firstName, contact.firstName)
                && Objects.equals(middleName, contact.middleName)
                && Objects.equals(lastName, contact.lastName)
                && Objects.equals(company, contact.company)
                && Objects.equals(jobPosition, contact.jobPosition)
                && Objects.equals(normalizedFullName, contact.normalizedFullName)
                && Objects.equals(normalizedPhones, contact.normalizedPhones)
                && updated == contact.updated
                && deleted == contact.deleted
                && Objects.equals(hash, contact.hash)
                && visible == contact.visible
                && Objects.equals(phonesMapByMsisdn, contact.phonesMapByMsisdn)
                && Objects.equals(phonesMapByStrippedRawNumber, contact.phonesMapByStrippedRawNumber)
                && Objects.equals(phones, contact.phones);
    }

    public Contact setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * A null argument becomes Optional.empty(), so this setter never leaves localId null;
     * setCloudId works the same way.
     */
    public Contact setLocalId(String localId) {
        this.localId = Optional.ofNullable(localId);
        return this;
    }

    public Optional<String> getLocalId() {
        return localId;
    }

    @Override
    public int hashCode() {
        // Folds the same fields equals uses, in the same order, with the usual 31 multiplier, so
        // equal contacts produce equal hashes.
        int result = 0;
        result = 31 * result + (localId != null ? localId.hashCode() : 0);
        result = 31 * result + (cloudId != null ? cloudId.hashCode() : 0);
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (middleName != null ? middleName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (company != null ? company.hashCode() : 0);
        result = 31 * result + (jobPosition != null ? jobPosition.hashCode() : 0);
        result = 31 * result + (normalizedFullName != null ? normalizedFullName.hashCode() : 0);
        result = 31 * result + (normalizedPhones != null ? normalizedPhones.hashCode() : 0);
        // The sum is computed as a long and then truncated to its low 32 bits: with result 2 and
        // updated 5000000000, 62 + 5000000000 = 5000000062, which casts to 705032766.
        result = (int) (31 * result + updated);
        result = 31 * result + (deleted ? 1 : 0);
        result = 31 * result + (hash != null ? hash.hashCode() : 0);
        result = 31 * result + (visible ? 1 : 0);
        result = 31 * result + (phonesMapByMsisdn != null ? phonesMapByMsisdn.hashCode() : 0);
        result = 31 * result + (phonesMapByStrippedRawNumber != null ? phonesMapByStrippedRawNumber.hashCode() : 0);
        result = 31 * result + (phones != null ? phones.hashCode() : 0);
        return result;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getNormalizedFullName() {
        return normalizedFullName;
    }

    public long getUpdated() {
        return updated;
    }

    public boolean isHidden() {
        // Derived from visible rather than stored, so it always reports the opposite of isVisible.
        return !visible;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public String toString() {
        return "Contact{" +
                "specialMsisdnsProvider=" + specialMsisdnsProvider +
                ", localId=" + localId +
                ", cloudId=" + cloudId +
                ", firstName='" + firstName + '\'' +
                ", middleName='" + middleName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", company='" + company + '\'' +
                ", jobPosition='" + jobPosition + '\'' +
                ", normalizedFullName='" + normalizedFullName + '\'' +
                ", normalizedPhones='" + normalizedPhones + '\'' +
                ", updated=" + updated +
                ", deleted=" + deleted +
                ", hash='" + hash + '\'' +
                ", isVisible=" + visible +
                ", phonesMapByMsisdn=" + phonesMapByMsisdn +
                ", phonesMapByStrippedRawNumber=" + phonesMapByStrippedRawNumber +
                ", phones=" + phones +
                '}';
    }

    public Contact setCloudId(String cloudId) {
        this.cloudId = Optional.ofNullable(cloudId);
        return this;
    }

    public Contact setCompany(String company) {
        this.company = company;
        return this;
    }

    public Contact setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public Contact setHash(String hash) {
        this.hash = hash;
        return this;
    }

    public String getHash() {
        return hash;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public String getLastName() {
        return lastName;
    }

    public Contact setMiddleName(String middleName) {
        this.middleName = middleName;
        return this;
    }

    public Contact setNormalizedFullName(String normalizedFullName) {
        this.normalizedFullName = normalizedFullName;
        return this;
    }

    public Contact setNormalizedPhones(String normalizedPhones) {
        this.normalizedPhones = normalizedPhones;
        return this;
    }

    /**
     * Writes the phone to both maps and the list; a null phone throws NullPointerException at
     * getNumber before anything is stored.
     */
    public Contact addPhone(ContactPhone phone) {
        phonesMapByMsisdn.put(phone.getNumber(), phone);
        phonesMapByStrippedRawNumber.put(phone.getStrippedRawNumber(), phone);
        phones.add(phone);
        return this;
    }

    public Contact setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public Contact setUpdated(long updated) {
        this.updated = updated;
        return this;
    }
}
