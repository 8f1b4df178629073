package com.elrefen.common.locale;

/**
 * Bound in the injection graph; no caller of the tree uses a member of it.
 */
public class LocaleProvider {
}
