/*
 * Joins strings into one comma-separated string and splits such a string back into a list.
 */
package com.elrefen.commons.serialization

object StringSequenceSerializationDelegate {
  fun join(stringSequence: Iterable<String>): String = stringSequence.joinToString(",")
  fun split(serializedStringSequence: String): List<String> = serializedStringSequence.split(",")
}
