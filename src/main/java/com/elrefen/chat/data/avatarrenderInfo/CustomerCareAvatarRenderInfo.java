/*
 * Avatar data for the customer-care render type: always a T placeholder, plus an optional image
 * url.
 */
package com.elrefen.chat.data.avatarrenderInfo;

import androidx.annotation.Nullable;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;

public class CustomerCareAvatarRenderInfo extends AvatarRenderInfo {

  @Nullable
  public final String imageUrl;

  public CustomerCareAvatarRenderInfo() {
    this(null);
  }

  public CustomerCareAvatarRenderInfo(@Nullable final String imageUrl) {
    // The placeholder's hash is the char 'T' widened to int, which is 84.
    super(RenderType.RENDER_CUSTOMER_CARE,
        new AvatarPlaceholder(AvatarPlaceholder.tChars[0], AvatarPlaceholder.tChars));
    this.imageUrl = imageUrl;
  }

  @Override public Optional<String> getImageUrl() {
    return Optional.ofNullable(this.imageUrl);
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || CustomerCareAvatarRenderInfo.class != o.getClass()) {
      return false;
    }
    final CustomerCareAvatarRenderInfo that = (CustomerCareAvatarRenderInfo) o;
    // Only the image url is compared, so render type and placeholder play no part in equality or
    // hashing.
    return Objects.equals(this.imageUrl, that.imageUrl);
  }

  @Override public int hashCode() {
    return Objects.hash(this.imageUrl);
  }
}
