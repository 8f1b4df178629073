/*
 * Declares an empty internal interface in the phone domain package, with no members.
 */
package com.elrefen.phone.domain

internal interface SpecialPhones
