/*
 * Declares a class with no members, so it supplies nothing on its own.
 */
package com.elrefen.messenger.secure.session;

public class SecureSessionModule {
}
