package com.elrefen.commons.ui.behaviour

import android.content.DialogInterface

/**
 * Marks a screen guarded against tap-jacking overlays (TapJackingCheckableActivityLifecycleCallback);
 * it shows the feedback dialog the check asks for.
 */
interface TapJackingCheckable {
  fun showFeedbackDialog(titleRes: Int, messageRes: Int, positiveButtonRes: Int, negativeButtonRes: Int,
                         positiveListener: DialogInterface.OnClickListener,
                         negativeListener: DialogInterface.OnClickListener, cancelable: Boolean)
}
