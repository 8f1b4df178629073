package com.elrefen.commons.random;

/**
 * Bound in the injection graph; no caller of the tree uses a member of it.
 */
public class RandomIdGenerator {
}
