/*
 * Avatar data for group chats: an optional image url, initials, a title and a style, alongside the
 * placeholder held by the base type. Equality and hashing use the title, url, initials and style
 * but not the placeholder.
 */
package com.elrefen.chat.data.avatarrenderInfo;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;

public class GroupAvatarRenderInfo extends AvatarRenderInfo {
  public String imageUrl;
  public String initials;
  public ChatAvatarStyle style;
  public String title;

  /**
   * Placeholder-only form: url, initials and title stay null, so getImageUrl returns empty.
   */
  public GroupAvatarRenderInfo(AvatarPlaceholder placeholder, ChatAvatarStyle groupPlaceholderStyle) {
    this(null, null, null, placeholder, groupPlaceholderStyle);
  }

  public GroupAvatarRenderInfo(final String initials, final String imageUrl, final String title, AvatarPlaceholder placeholder,
      ChatAvatarStyle groupPlaceholderStyle) {
    super(RenderType.RENDER_GROUP_CHAT_AVATAR, placeholder);
    this.imageUrl = imageUrl;
    this.initials = initials;
    this.title = title;
    this.style = groupPlaceholderStyle;
  }

  @Override
  public Optional<String> getImageUrl() {
    return Optional.ofNullable(imageUrl);
  }

  public ChatAvatarStyle getStyle() {
    return style;
  }

  public String getInitials() {
    return initials;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || GroupAvatarRenderInfo.class != o.getClass()) {
      return false;
    }

    GroupAvatarRenderInfo that = (GroupAvatarRenderInfo) o;

    // Two infos with different placeholders but the same four fields are equal, which matches
    // hashCode using the same four fields.
    return Objects.equals(this.title, that.title) &&
            Objects.equals(this.imageUrl, that.imageUrl) &&
        Objects.equals(this.initials, that.initials) &&
        this.style == that.style;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.initials, this.imageUrl, this.title, this.style) ;
  }
}
