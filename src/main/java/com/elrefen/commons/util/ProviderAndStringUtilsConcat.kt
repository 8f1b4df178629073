@file:JvmMultifileClass
@file:JvmName("ProviderAndStringUtils")

package com.elrefen.commons.util

/**
 * The string-building and hashing helpers the app's Java callers reach as
 * ProviderAndStringUtils.concat/newStringBuilder/accumulateHash (the rest of the facade is in
 * ProviderAndStringUtils.kt).
 */
fun concat(vararg parts: Any?): String = parts.joinToString("")

fun newStringBuilder(vararg parts: String?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }

/**
 * Folds one field into a hash code: (field's hash, 0 for null, + result) * multiplier.
 */
fun accumulateHash(value: Any?, result: Int, multiplier: Int): Int = ((value?.hashCode() ?: 0) + result) * multiplier

// Moved here from ProviderAndStringUtils.kt (still out of the build) for BaseFragment and the other callers in the build.
fun newBuilderFromString(text: String?) = StringBuilder().append(text)

// Moved here from ProviderAndStringUtils.kt for CircleTimerView (support chat timer in the chat bar).
/**
 * Subtracts min before scaling, so min maps to offset. Example: value 5, min 1, scale 2, offset 3
 * gives (5 - 1) * 2 + 3 = 11.
 */
fun scaleAndOffsetFloat(value: Float, min: Float, scale: Float, offset: Float) = (value - min) * scale + offset
// Moved here from ProviderAndStringUtils.kt (still out of the build) for ListitemCountryCodeBindingImpl.
/**
 * A null text becomes "null", so concatStringInt(null, 5) is "null5".
 */
fun concatStringInt(text: String?, number: Int) = text + number
