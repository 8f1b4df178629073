/*
 * Holds a nickname with a nullable read-only flag.
 */
package com.elrefen.personaldata.domain

data class Nickname(
    val nickName: String?,
    val isReadOnly: Boolean?
)
