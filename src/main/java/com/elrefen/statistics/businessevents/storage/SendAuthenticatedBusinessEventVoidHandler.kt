/*
 * Handler for a Void value that takes no action.
 */
package com.elrefen.statistics.businessevents.storage

object SendAuthenticatedBusinessEventVoidHandler : (Void) -> Unit {

  override fun invoke(value: Void) {
    // Do nothing
  }
}
