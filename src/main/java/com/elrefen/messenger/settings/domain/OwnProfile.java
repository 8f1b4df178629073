/*
 * Holds profile data copied from a User, plus phone, nickname, display name, status, version data,
 * flags and a timestamp that setters or public fields fill in later. The constructor copies the
 * name, avatar and first and last name fields, so the profile keeps a snapshot of them rather than
 * reading them from the User each time. equals and hashCode work from those copies and the
 * later-filled fields, not from the User reference. Two profiles made from different User objects
 * can therefore be equal. versionData is read by both equals and hashCode, so it must be set
 * before either is called.
 */
package com.elrefen.messenger.settings.domain;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.elrefen.messenger.users.domain.User;
import com.elrefen.phone.Phone;

import com.elrefen.commons.util.ProviderAndStringUtils;

public class OwnProfile {

  public User user;
  public String phoneNumber;
  /**
   * The optionals start empty rather than null, so equals and hashCode can call methods on them
   * without null checks; setDisplayName and setNickname turn a null argument into an empty
   * Optional.
   */
  public Optional<String> displayName = Optional.empty();
  public Optional<String> nickname = Optional.empty();
  public Optional<String> statusText = Optional.empty();
  /**
   * Null until setVersionData is called; equals and hashCode call methods on it directly.
   */
  public VersionData versionData;
  /**
   * This class has no setter for synced or hidden; both are read by equals and hashCode.
   */
  public boolean synced;
  public boolean visible;
  public boolean hidden;
  public long lastModified;
  // User Info
  public String userId;
  public String name;
  public String surname;
  public String fullName;
  public String avatarUrl;
  public String profileUrl;
  public String firstName;
  public String lastName;
  /**
   * msisdn and activationCode are left out of equals and hashCode, so changing them never changes
   * equality or the hash.
   */
  public String msisdn;
  public String activationCode;

  /**
   * user and its avatar must be non-null. userId is taken from the user's nickname. avatarUrl is
   * null when the avatar has no custom URL, while profileUrl always takes the avatar's plain URL.
   */
  public OwnProfile(User user) {
    this.user = user;
    this.userId = user.getNickname();
    this.name = user.getName();
    this.surname = user.getFamilyName();
    this.fullName = user.getDisplayName();
    this.avatarUrl = user.getAvatar().getCustomUrl().orElse(null);
    this.profileUrl = user.getAvatar().getUrl();
    this.firstName = user.getFirstName();
    this.lastName = user.getLastName();
  }

  public String getPhoneNumber() {
    return this.phoneNumber;
  }

  public String getFullName() {
    return fullName;
  }

  public String getName() {
    return name;
  }

  public String getLastName() {
    return lastName;
  }

  public String getFirstName() {
    return firstName;
  }

  /**
   * The class must match exactly, so a subclass instance is never equal. user, msisdn and
   * activationCode are not compared. lastModified is compared, so two profiles that differ only in
   * timestamp are unequal even though they hash alike.
   */
  @Override public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (OwnProfile.class != obj.getClass()) return false;

    OwnProfile that = (OwnProfile) obj;
    return this.synced == that.synced
        && this.visible == that.visible
        && this.hidden == that.hidden
        && Objects.equals(this.userId, that.userId)
        && Objects.equals(this.name, that.name)
        && Objects.equals(this.surname, that.surname)
        && Objects.equals(this.fullName, that.fullName)
        && Objects.equals(this.avatarUrl, that.avatarUrl)
        && Objects.equals(this.profileUrl, that.profileUrl)
        && Objects.equals(this.phoneNumber, that.phoneNumber)
        && this.displayName.equals(that.displayName)
        && this.nickname.equals(that.nickname)
        && this.statusText.equals(that.statusText)
        && this.versionData.equals(that.versionData)
        && this.lastModified == that.lastModified
        && Objects.equals(this.firstName, that.firstName)
        && Objects.equals(this.lastName, that.lastName);
  }


  public User getUser() {
    return user;
  }

  public VersionData getVersionData() {
    return versionData;
  }

  public boolean isVisible() {
    return visible;
  }

  /**
   * Every field is folded in with multiplier 31, so the field order changes the result. lastName is
   * dereferenced directly, so it must be non-null here.
   */
  @Override
  public int hashCode() {
    int result = 0;
    // Example: with phoneNumber null and synced false this gives ((0 + 0) * 31 + 0) * 31 = 0; with
    // synced true it gives (0 * 31 + 1) * 31 = 31.
    result = ((result + (phoneNumber != null ? phoneNumber.hashCode() : 0)) * 31 + (synced ? 1 : 0)) * 31;
    result = ProviderAndStringUtils.accumulateHash(this.userId, result, 31);
    result = ProviderAndStringUtils.accumulateHash(this.name, result, 31);
    result = ProviderAndStringUtils.accumulateHash(this.surname, result, 31);
    result = ProviderAndStringUtils.accumulateHash(this.fullName, result, 31);
    result = ProviderAndStringUtils.accumulateHash(this.avatarUrl, result, 31);
    result = ProviderAndStringUtils.accumulateHash(this.profileUrl, result, 31);
    result = (displayName.hashCode() + result) * 31;
    // nickname, visible and hidden are folded in one step, each followed by a multiply by 31.
    result = (((nickname.hashCode() + result) * 31 + (visible ? 1 : 0)) * 31 + (hidden ? 1 : 0)) * 31;
    result = (statusText.hashCode() + result) * 31;
    result = (versionData.hashCode() + result) * 31;
    result = ProviderAndStringUtils.accumulateHash(this.firstName, result, 31);
    // lastName's hash is added last without a final multiply.
    return lastName.hashCode() + result;
  }

  public void setDisplayName(String displayName) {
    this.displayName = Optional.ofNullable(displayName);
  }

  /**
   * An empty Optional leaves the previous phoneNumber in place, so this method cannot clear it.
   */
  public void setPhone(Optional<Phone> phone) {
    phone.ifPresent(p -> {
      this.phoneNumber = p.getNumberText();
    });
  }

  public void setMsisdn(String msisdn) {
    this.msisdn = msisdn;
  }

  public void setActivationCode(String activationCode) {
    this.activationCode = activationCode;
  }

  public void setNickname(String nickname) {
    this.nickname = Optional.ofNullable(nickname);
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public void setVersionData(VersionData versionData) {
    this.versionData = versionData;
  }

  public void setLastModified(long lastModified) {
    this.lastModified = lastModified;
  }

  /**
   * Equality and hash use only name, version and signature, so two entries that differ only in
   * path or mandatory compare equal. signature is the only non-final field, and changing it
   * changes the hash.
   */
  public static class VersionData {
    public final String name;
    public final String version;
    public String signature;
    public final String path;
    public final boolean mandatory;

    public VersionData(String name, String version, String path, boolean mandatory, String signature) {
      Optional<?> empty = Optional.empty();
      this.name = name;
      this.version = version;
      this.signature = signature;
      this.path = path;
      this.mandatory = mandatory;
    }

    public String getPath() {
      return path;
    }

    public String getName() {
      return name;
    }

    public boolean isMandatory() {
      return mandatory;
    }

    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null) return false;
      if (VersionData.class != o.getClass()) return false;

      VersionData that = (VersionData) o;
      return Objects.equals(this.name, that.name)
          && Objects.equals(this.version, that.version)
          && Objects.equals(this.signature, that.signature);
    }

    @Override public int hashCode() {
      // Combines the three fields in order and accepts nulls among them.
      return Objects.hash(name, version, signature);
    }
  }
}
