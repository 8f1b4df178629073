package com.elrefen.commons.util.persistence;

/**
 * The failure of a read from a KeyValueStorage: no (usable) value is stored under the key.
 */
public class ValueNotFound extends Exception {
}
