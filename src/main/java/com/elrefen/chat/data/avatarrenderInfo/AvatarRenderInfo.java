/*
 * Base type for avatar rendering data: each subclass fixes a render type, carries a placeholder to
 * show, and supplies an optional image url.
 */
package com.elrefen.chat.data.avatarrenderInfo;

import com.annimon.stream.Optional;

import java.io.Serializable;

public abstract class AvatarRenderInfo implements Serializable {

  public enum RenderType {
    RENDER_GROUP_CHAT_AVATAR,
    RENDER_CUSTOMER_CARE
  }

  public RenderType renderType;
  public AvatarPlaceholder placeholder;

  public AvatarRenderInfo(RenderType renderType, AvatarPlaceholder placeholder) {
    this.renderType = renderType;
    this.placeholder = placeholder;
  }

  /**
   * Subclasses return empty when they hold no url.
   */
  public abstract Optional<String> getImageUrl();

  public AvatarPlaceholder getPlaceholder() {
    return placeholder;
  }

  public RenderType getRenderType() {
    return renderType;
  }

  @Override public String toString() {
    return "AvatarRenderInfo" + " [type=" + renderType + "]";
  }
}
