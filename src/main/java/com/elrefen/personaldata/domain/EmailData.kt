/*
 * Holds an email address with read-only, password-needed and verified flags.
 */
package com.elrefen.personaldata.domain

data class EmailData(
    var email: String?,
    val isReadOnly: Boolean,
    val isPasswordNeeded: Boolean,
    var isVerified: Boolean
)
