/*
 * Holds one AvatarRenderInfo as a Serializable value; equals and hashCode depend only on that
 * field and treat a null renderInfo as a normal value.
 */
package com.elrefen.chat.data.domain;

import com.annimon.stream.Objects;
import com.elrefen.chat.data.avatarrenderInfo.AvatarRenderInfo;

import java.io.Serializable;

public class ChatAvatar implements Serializable {

    public final AvatarRenderInfo renderInfo;

    public ChatAvatar(AvatarRenderInfo renderInfo) {
        this.renderInfo = renderInfo;
    }

    public AvatarRenderInfo getRenderInfo() {
        return renderInfo;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a plain ChatAvatar.
        if (o == null || getClass() != o.getClass()) return false;
        ChatAvatar that = (ChatAvatar) o;
        return Objects.equals(renderInfo, that.renderInfo);
    }

    @Override public int hashCode() {
        return Objects.hash(new Object[]{renderInfo});
    }

    @Override public String toString() {
        return "ChatAvatar [renderInfo=" + renderInfo + "]";
    }
}
