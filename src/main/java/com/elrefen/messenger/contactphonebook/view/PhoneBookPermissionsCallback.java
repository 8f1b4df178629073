/*
 * Declares an empty callback type that has no methods.
 */
package com.elrefen.messenger.contactphonebook.view;

public interface PhoneBookPermissionsCallback {
}
