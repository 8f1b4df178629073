/*
 * Immutable avatar value holding small and large image URLs plus optional small and large image
 * strings, compared by value on all four. EMPTY has null URLs and no images, and
 * ContactSearchResult.getAvatar returns it when no avatar has been set.
 */
package com.elrefen.contacts.domain.avatar;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;

public class ContactAvatar {

  public static final ContactAvatar EMPTY = new ContactAvatar(null, null);

  public final Optional<String> smallImage;
  public final Optional<String> largeImage;
  public final String smallUrl;
  public final String largeUrl;

  static {
    new ContactAvatar(null, null);
  }

  /**
   * Null image arguments turn into empty Optionals, so the image fields are never null; the URLs
   * are stored as given and may be null.
   */
  public ContactAvatar(String smallUrl, String largeUrl, String smallImage,
      String largeImage) {
    this.smallUrl = smallUrl;
    this.largeUrl = largeUrl;
    this.smallImage = Optional.ofNullable(smallImage);
    this.largeImage = Optional.ofNullable(largeImage);
  }

  /**
   * Both image fields share one empty Optional, and only the URLs are set.
   */
  public ContactAvatar(String smallUrl, String largeUrl) {
    this.smallUrl = smallUrl;
    this.largeUrl = largeUrl;
    this.smallImage = Optional.empty();
    this.largeImage = this.smallImage;
  }

  public Optional<String> getSmallImage() {
    return smallImage;
  }

  public Optional<String> getLargeImage() {
    return largeImage;
  }

  public String getSmallUrl() {
    return smallUrl;
  }

  public String getLargeUrl() {
    return largeUrl;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || ContactAvatar.class != o.getClass()) return false;

    ContactAvatar that = (ContactAvatar) o;

    // The URLs may be null, hence the null-safe Objects.equals, while the Optional fields are
    // compared directly.
    return Objects.equals(smallUrl, that.smallUrl) && Objects.equals(largeUrl, that.largeUrl) && smallImage
        .equals(that.smallImage) && largeImage.equals(that.largeImage);
  }

  @Override public int hashCode() {
    int result = smallUrl != null ? smallUrl.hashCode() : 0;
    result = 31 * result + (largeUrl != null ? largeUrl.hashCode() : 0);
    result = 31 * result + smallImage.hashCode();
    result = 31 * result + largeImage.hashCode();
    return result;
  }
}
