package com.elrefen.messenger.session.currentuser;

/** No user is stored for the signed-in account. */
public class UserNotFoundException extends Exception {
}
