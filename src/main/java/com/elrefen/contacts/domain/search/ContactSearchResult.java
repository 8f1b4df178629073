/*
 * Mutable row model for one contact search hit, filled through setters that mostly return this so
 * calls can be chained. Optional-typed fields start empty, and their String setters wrap the
 * argument with ofNullable, so passing null clears a field instead of storing null. The
 * comparators in the comparator package call String methods on getOriginalName, so originalName
 * must be non-null before results are sorted.
 */
package com.elrefen.contacts.domain.search;

import com.annimon.stream.Optional;
import com.elrefen.contacts.domain.ContactPhone;
import com.elrefen.contacts.domain.avatar.ContactAvatar;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;

import java.util.ArrayList;
import java.util.List;

public class ContactSearchResult {

  /**
   * Left null until setAvatar is called; read it through getAvatar, which substitutes
   * ContactAvatar.EMPTY.
   */
  public ContactAvatar avatar;
  public String firstName;
  public String lastName;
  public String originalName;
  public Optional<String> status = Optional.empty();
  public Optional<String> nickname = Optional.empty();
  public Optional<String> photoUrl = Optional.empty();

  public Optional<ContactPhone> phone = Optional.empty();

  public ContactSearchResult(SpecialMsisdnsProvider specialMsisdnsProvider) {
    new ArrayList<>();
  }

  public String getFirstName() {
    return firstName;
  }

  public ContactSearchResult setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public String getLastName() {
    return lastName;
  }

  public ContactSearchResult setLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public ContactSearchResult setNickname(String nickname) {
    this.nickname = Optional.ofNullable(nickname);
    return this;
  }

  /**
   * Joins the two names with one space, even when either of them is empty.
   */
  public String getFullName() {
    return firstName + " " + lastName;
  }

  public Optional<String> getNickname() {
    return nickname;
  }

  public Optional<String> getStatus() {
    return status;
  }

  public ContactSearchResult setStatus(String status) {
    this.status = Optional.ofNullable(status);
    return this;
  }

  public ContactSearchResult setOriginalName(String originalName) {
    this.originalName = originalName;
    return this;
  }

  public String getOriginalName() {
    return originalName;
  }

  public ContactSearchResult setPhotoUrl(String photo) {
    this.photoUrl = Optional.ofNullable(photo);
    return this;
  }

  public Optional<String> getPhotoUrl() {
    return photoUrl;
  }

  /**
   * True once setPhotoUrl has received a non-null value.
   */
  public boolean hasPhotoUrl() {
    return photoUrl.isPresent();
  }

  /**
   * Always false here.
   */
  public boolean isBlocked() {
    return false;
  }

  public ContactAvatar getAvatar() {
    return avatar == null ? ContactAvatar.EMPTY : avatar;
  }

  public ContactSearchResult setAvatar(ContactAvatar avatar) {
    this.avatar = avatar;
    return this;
  }

  public ContactSearchResult setPhones(List<ContactPhone> phones) {
    return this;

  }

  public ContactSearchResult setLabel(String label) {
    Optional.ofNullable(label);
    return this;
  }

  /**
   * Unlike the other setters, this one stores the Optional exactly as passed and does not return
   * this.
   */
  public void setPhone(Optional<ContactPhone> phone) {
    this.phone = phone;
  }

  public Optional<ContactPhone> getPhone() {
    return phone;
  }
}
