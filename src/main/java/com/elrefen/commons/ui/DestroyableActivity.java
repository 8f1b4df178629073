package com.elrefen.commons.ui;

/**
 * A screen that can tell whether it has been destroyed, so dialogs are not shown on a dead window
 * (AlertDialogBuilder). Activity.isDestroyed() implements it.
 */
public interface DestroyableActivity {
    boolean isDestroyed();
}
