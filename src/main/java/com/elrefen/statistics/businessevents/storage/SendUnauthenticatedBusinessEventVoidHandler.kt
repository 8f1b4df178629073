/*
 * Handler for a Void value that takes no action.
 */
package com.elrefen.statistics.businessevents.storage

object SendUnauthenticatedBusinessEventVoidHandler : (Void) -> Unit {

  override fun invoke(value: Void) {
    // Do nothing
  }
}
