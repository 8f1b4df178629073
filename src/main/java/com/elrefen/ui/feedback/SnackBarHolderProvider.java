/*
 * Declares one method returning the View meant to host snackbars.
 */
package com.elrefen.ui.feedback;

import android.view.View;

public interface SnackBarHolderProvider {
    View getSnackBarContainer();
}
