/*
 * Builds user feedback objects from one context: toasts, snackbars, alert, list, bottom-sheet and
 * progress dialogs, and a tooltip. It returns builders or Toasts for the caller to configure and
 * show. String resource ids are resolved against the context or the target view. Methods that look
 * up activity views cast the context to Activity, so they need an Activity context. A single
 * Tooltip is created lazily and reused across calls.
 */
package com.elrefen.ui.feedback

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.elrefen.ui.feedback.bottomsheetmenu.BottomSheetItemListDialogBuilder
import com.elrefen.ui.feedback.tooltip.Tooltip

open class FeedbackProvider(private val context: Context) {

    private var tooltip: Tooltip? = null

    /**
     * Toast.makeText only builds the toast, so the caller must still call show().
     */
    open fun makeToast(@StringRes messageId: Int, duration: Int): Toast {
        return Toast.makeText(context, messageId, duration)
    }

    open fun makeTextToast(message: String, duration: Int): Toast {
        return Toast.makeText(context, message, duration)
    }

    /** A snackbar with the given text shown in (and sized to) the given view. */
    open fun create(view: View, text: String): SnackbarBuilder = SnackbarBuilder(view, text)

    open fun activitySnackbarWithText(text: String): SnackbarBuilder {
        // Throws ClassCastException when the provider holds a non-Activity context;
        // android.R.id.content is the activity's root content view.
        val content: View = (context as Activity).findViewById(android.R.id.content)
        return SnackbarBuilder(content, text)

    }

    open fun activitySnackbar(@StringRes messageId: Int): SnackbarBuilder {
        val content: View = (context as Activity).findViewById(android.R.id.content)
        val message = content.resources.getString(messageId)
        return SnackbarBuilder(content, message)
    }

    /**
     * Resolves the text through the view's resources, so this method works without an Activity
     * context.
     */
    open fun snackbarForView(view: View, @StringRes messageId: Int): SnackbarBuilder {
        val message = view.resources.getString(messageId)
        return SnackbarBuilder(view, message)
    }

    open fun alertDialog(@StringRes messageId: Int): AlertDialogBuilder {
        return AlertDialogBuilder(context, context.getString(messageId))
    }

    open fun alertDialogWithView(contentView: View): AlertDialogBuilder {
        return AlertDialogBuilder(context, contentView)
    }

    open fun alertDialogWithLinkText(text: CharSequence): AlertDialogBuilder {
        return AlertDialogBuilder(context, text)
    }

    open fun alertDialogWithText(text: String): AlertDialogBuilder {
        return AlertDialogBuilder(context, text)
    }

    open fun itemListDialog(): ItemListDialogBuilder {
        return ItemListDialogBuilder(context)
    }

    open fun bottomSheetListDialog(): BottomSheetItemListDialogBuilder {
        return BottomSheetItemListDialogBuilder(context)
    }

    open fun progressDialog(@StringRes messageId: Int): ProgressDialogBuilder {
        return ProgressDialogBuilder(context, context.getString(messageId))
    }

    /**
     * The first call creates the tooltip on targetView, and later calls reuse it and move it with
     * attachTo, so a provider holds at most one tooltip.
     */
    open fun attachTooltip(targetView: View): Tooltip {
        if (tooltip == null) {
            tooltip = Tooltip(context, targetView)
        } else {
            tooltip?.attachTo(targetView)
        }
        return tooltip!!
    }

    /**
     * Uses the same lazy single instance as attachTooltip, but an existing tooltip is retargeted
     * with updateTarget instead of attachTo.
     */
    open fun tooltipFor(targetView: View): Tooltip {
        if (tooltip == null) {
            tooltip = Tooltip(context, targetView)
        } else {
            tooltip?.updateTarget(targetView)
        }
        return tooltip!!
    }

    open fun snackbarWithText(view: View, text: String): SnackbarBuilder {
        return SnackbarBuilder(view, text)
    }

    open fun snackbarOnViewId(text: String, @IdRes viewId: Int): SnackbarBuilder {
        val content: View? = (context as Activity).findViewById(viewId)
        content?.let {
            return SnackbarBuilder(it, text)
        }
        // No view with that id: use the activity's root content view
        val globalContent: View = (context as Activity).findViewById(android.R.id.content)
        return SnackbarBuilder(globalContent, text)
    }
}
