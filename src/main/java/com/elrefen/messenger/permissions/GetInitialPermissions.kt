package com.elrefen.messenger.permissions

/**
 * Gives the list of permissions that need to be asked on the initial permissions wizard.
 */
interface GetInitialPermissions {

  /**
   * Returns the permission list required to ask during the initial permissions wizard.
   */
  fun execute(): Array<String>
}
