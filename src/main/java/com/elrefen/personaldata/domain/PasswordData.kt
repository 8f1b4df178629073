/*
 * Holds whether a password is needed, plus an optional password set after construction.
 */
package com.elrefen.personaldata.domain

import com.annimon.stream.Optional

data class PasswordData(val isPasswordNeeded: Boolean?) {

    var password: Optional<String> = Optional.empty()

    /**
     * Equality and hashCode ignore password, so instances that differ only in the entered password
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PasswordData) return false
        return isPasswordNeeded == other.isPasswordNeeded
    }

    override fun hashCode(): Int {
        return isPasswordNeeded?.hashCode() ?: 0
    }
}
