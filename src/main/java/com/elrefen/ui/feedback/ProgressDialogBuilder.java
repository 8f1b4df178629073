/*
 * Configures a framework ProgressDialog through chained calls that each return this. The dialog
 * starts out indeterminate, with the given message and an empty title. The builder never shows the
 * dialog; callers take it from getDialog() or the public field, then show and update it
 * themselves.
 */
package com.elrefen.ui.feedback;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;

import com.elrefen.palette.R;

import java.text.NumberFormat;

public class ProgressDialogBuilder {
    public final ProgressDialog dialog;

    public ProgressDialogBuilder(Context context, String message) {
        // A null context is rejected up front with IllegalArgumentException, before any dialog is
        // made.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }

        dialog = new ProgressDialog(context, R.style.AppTheme_AlertDialog);
        dialog.setMessage(message);
        dialog.setTitle("");
        dialog.setIndeterminate(true);
    }

    public ProgressDialog getDialog() {
        return dialog;
    }

    public ProgressDialogBuilder setTitle(String message) {
        dialog.setTitle(message);
        return this;
    }

    public ProgressDialogBuilder setTitle(@StringRes int messageId) {
        return setTitle(dialog.getContext().getString(messageId));
    }

    public ProgressDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public ProgressDialogBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * Switches the style to a horizontal bar. The indeterminate flag set in the constructor stays
     * on unless the caller clears it on the dialog.
     */
    public ProgressDialogBuilder setHorizontalStyle() {
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        return this;
    }

    public ProgressDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, text, listener);
        return this;
    }

    public ProgressDialogBuilder setNegativeButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(dialog.getContext().getString(textId), listener);
    }

    /**
     * The format applies to the progress count text of the horizontal style, which ProgressDialog
     * fills with the current and maximum values. For example, "%1d/%2d" with progress 3 of 10
     * shows 3/10.
     */
    public ProgressDialogBuilder setNumberFormat(String format) {
        dialog.setProgressNumberFormat(format);
        return this;
    }

    public ProgressDialogBuilder setPercentFormat(NumberFormat format) {
        dialog.setProgressPercentFormat(format);
        return this;
    }

    public ProgressDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
        return this;
    }
}
