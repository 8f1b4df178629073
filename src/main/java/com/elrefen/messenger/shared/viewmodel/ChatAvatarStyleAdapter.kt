/*
 * Maps the chat data layer's avatar style one-to-one onto the view-model AvatarStyle, pairing
 * constants of the same name.
 */
package com.elrefen.messenger.shared.viewmodel

import com.elrefen.chat.data.avatarrenderInfo.ChatAvatarStyle

object ChatAvatarStyleAdapter {
  fun toAvatarStyle(source: ChatAvatarStyle): AvatarStyle = when (source) {
    ChatAvatarStyle.ROUNDED -> AvatarStyle.ROUNDED
    ChatAvatarStyle.SQUARED -> AvatarStyle.SQUARED
  }
}
