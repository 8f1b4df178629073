package com.elrefen.contacts.pim.domain;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Represents a contact within a phone book.
 */
public class PIMContact {

    /**
     * Identifier of the contact.
     */
    public long id;

    /**
     * Version of the contact.
     */
    public long version;

    /**
     * Nickname of the contact.
     */
    public String nickname;

    /**
     * Name of the contact.
     */
    public String name;

    /**
     * Surname of the contact.
     */
    public String surname;

    /**
     * Indicates if the contact has an avatar associated.
     */
    public boolean hasAvatar;

    /**
     * Indicate if the contact was marked as starred.
     */
    public int starred;

    /**
     * Indicate if the contact is visible.
     */
    public boolean isVisible;

    /**
     * Collection of account types that are associated to the current contact.
     */
    public Set<String> accountTypes = new HashSet<>();

    /**
     * List of phones that are associated to the current contact.
     */
    public List<PIMPhone> phones = new ArrayList<>();

    /**
     * Signature for the contact info.
     */
    public String signature;

    /**
     * Setters return this so calls can be chained. addAccountType returns void and cannot be
     * chained.
     */
    public PIMContact setId(long id) {
        this.id = id;
        return this;
    }

    public long getId() {
        return id;
    }

    public PIMContact setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the live list, not a copy. Changes made by the caller alter this contact.
     */
    public List<PIMPhone> getPhones() {
        return phones;
    }

    public String getSignature() {
        return signature;
    }

    public long getVersion() {
        return version;
    }

    public boolean isVisible() {
        return isVisible;
    }

    @Override
    public String toString() {
        // Each phone is printed through PIMPhone.toString, joined by a comma and space.
        return "PIMContact{" +
                "id=" + id +
                ", version=" + version +
                ", nickname='" + nickname + '\'' +
                ", name='" + name + '\'' +
                ", surname='" + surname + '\'' +
                ", hasAvatar=" + hasAvatar +
                ", starred=" + starred +
                ", isVisible=" + isVisible +
                ", accountTypes=" + accountTypes +
                ", phones=" + TextUtils.join(", ", phones) +
                ", signature='" + signature + '\'' +
                '}';
    }

    public PIMContact setHasAvatar(boolean hasAvatar) {
        this.hasAvatar = hasAvatar;
        return this;
    }

    public PIMContact setVersion(long version) {
        this.version = version;
        return this;
    }

    public String getName() {
        return name;
    }

    public PIMContact setSignature(String signature) {
        this.signature = signature;
        return this;
    }

    public PIMContact setStarred(int starred) {
        this.starred = starred;
        return this;
    }

    public PIMContact setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Backed by a HashSet, so adding the same account type twice keeps only one entry.
     */
    public void addAccountType(String accountType) {
        this.accountTypes.add(accountType);
    }

    public PIMContact setVisible(boolean visible) {
        this.isVisible = visible;
        return this;
    }

    /**
     * Returns the live set. Callers can add or remove account types through it.
     */
    public Set<String> getAccountTypes() {
        return accountTypes;
    }

    /**
     * No duplicate check is made, so an equal PIMPhone added twice appears twice.
     */
    public PIMContact addPhone(PIMPhone pimPhone) {
        phones.add(pimPhone);
        return this;
    }

    public String getSurname() {
        return surname;
    }

    public int getStarred() {
        return starred;
    }
}
