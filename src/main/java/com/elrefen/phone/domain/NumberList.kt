package com.elrefen.phone.domain

/**
 * A list of phone numbers given as plain values and as regular expressions (emergency or
 * untraceable numbers); com.elrefen.messenger.ipcomms.domain.NumberList implements it.
 */
interface NumberList {
    val values: Set<String>
    val regexp: Set<String>
}
