package com.elrefen.appupdate.adapter;

/**
 * Whether an account is logged in; the app checks for updates only then.
 */
public interface HasLoggedAccount {

  boolean get();
}
