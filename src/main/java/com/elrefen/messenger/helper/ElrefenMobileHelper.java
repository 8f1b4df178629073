/*
 * Declares an interface with no methods, implemented by ElrefenMobileHelperImpl.
 */
package com.elrefen.messenger.helper;

public interface ElrefenMobileHelper {

}
