/*
 * Holds exact numbers and regex patterns; clone makes a new wrapper over the same two sets.
 */
package com.elrefen.messenger.ipcomms.domain

data class NumberList(
  override val values: Set<String>,
  override val regexp: Set<String>
): com.elrefen.phone.domain.NumberList, Cloneable {
  public override fun clone(): NumberList {
    return NumberList(values, regexp)
  }
}
