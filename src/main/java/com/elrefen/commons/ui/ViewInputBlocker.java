package com.elrefen.commons.ui;

/**
 * Bound in the injection graph; no caller of the tree uses a member of it.
 */
public class ViewInputBlocker {
}
