/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.elrefen.messenger.login;

public interface ErrorDialogFragmentCallback
{

}
