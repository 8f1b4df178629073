/*
 * Declares an empty public class with no members or behaviour.
 */
package com.elrefen.messenger;

public class DataBindingInfo {
}
