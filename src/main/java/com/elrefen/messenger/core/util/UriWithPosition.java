/*
 * Declares an empty public class that has only the implicit default constructor.
 */
package com.elrefen.messenger.core.util;

public class UriWithPosition {
}
