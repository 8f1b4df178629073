/*
 * Shape in which a chat avatar is drawn: rounded or squared.
 */
package com.elrefen.chat.data.avatarrenderInfo

enum class ChatAvatarStyle {
  ROUNDED,
  SQUARED
}
