/*
 * Maps a permission name to the name of its permission group.
 */
package com.elrefen.messenger.permissions;

public interface GetPermissionGroupForPermission {

    String execute(String permission);
}
