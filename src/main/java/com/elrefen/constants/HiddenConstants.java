/*
 * Declares an empty interface with no constants or methods.
 */
package com.elrefen.constants;

public interface HiddenConstants {}
