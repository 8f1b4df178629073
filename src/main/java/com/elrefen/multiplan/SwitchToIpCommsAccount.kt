/*
 * Declares a single action that switches the user to an IP comms account and returns nothing.
 */
package com.elrefen.multiplan

interface SwitchToIpCommsAccount {

    fun switchAccount()
  }
