/*
 * Declares an interface with no constants or methods in it.
 */
package com.elrefen.chat.data.constants;

public interface MuteConstants {
}
