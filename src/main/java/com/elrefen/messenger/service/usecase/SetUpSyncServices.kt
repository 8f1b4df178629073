/*
 * Declares a single action with no arguments and no result, run through execute.
 */
package com.elrefen.messenger.service.usecase

interface SetUpSyncServices {
  fun execute()
}
