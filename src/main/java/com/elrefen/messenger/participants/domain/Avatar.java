/*
 * Holds a participant avatar: an id, a main URL, and optional small and large URLs, with value
 * equality over all four. The two shared constants are built from nulls and empty optionals, so
 * equals and hashCode treat DEFAULT and ANONYMOUS as the same avatar, and only a reference check
 * tells them apart.
 */
package com.elrefen.messenger.participants.domain;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ChatParticipant;

public class Avatar implements ChatParticipant.ParticipantAvatar {

  public static final Avatar DEFAULT = new Avatar(null, null);
  public static final Avatar ANONYMOUS = new Avatar(null, null);

  public final String avatarId;
  public final String url;
  public final Optional<String> smallUrl;
  public final Optional<String> largeUrl;

  /**
   * Short form: both optional URLs start empty, so getCustomUrl and getSmallUrl return empty for
   * avatars built here.
   */
  public Avatar(String avatarId, String url) {
    this.avatarId = avatarId;
    this.url = url;
    smallUrl = Optional.empty();
    largeUrl = smallUrl;
  }

  public Avatar(String avatarId, String url, String smallUrl, String largeUrl) {
    this.avatarId = avatarId;
    this.url = url;
    // Null arguments become empty optionals, so the optional fields are never null and equals and
    // hashCode can call methods on them directly.
    this.smallUrl = Optional.ofNullable(smallUrl);
    this.largeUrl = Optional.ofNullable(largeUrl);
  }

  @Override public Optional<String> getCustomUrl() {
    return largeUrl;
  }

  @Override public String getUrl() {
    return url;
  }

  public Optional<String> getSmallUrl() {
    return smallUrl;
  }

  public String getAvatarId() {
    return avatarId;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Avatar avatar = (Avatar) o;

    return Objects.equals(this.avatarId, avatar.avatarId)
        && Objects.equals(this.url, avatar.url)
        && this.smallUrl.equals(avatar.smallUrl)
        && this.largeUrl.equals(avatar.largeUrl);
  }

  @Override public int hashCode() {
    int result = avatarId != null ? avatarId.hashCode() : 0;
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + smallUrl.hashCode();
    result = 31 * result + largeUrl.hashCode();
    return result;
  }
}
