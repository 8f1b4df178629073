/*
 * Lists the two group kinds, which GroupTypeMapper converts to and from API strings.
 */
package com.elrefen.chat.data.domain

enum class GroupType {

    VANILLA,
    CHANNEL

}
