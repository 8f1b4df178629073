/*
 * Wraps an AlertDialog.Builder so a dialog can be assembled through chained calls and shown only
 * while its host is alive. Each constructor fixes the body as either a message or a custom view,
 * and records whether links in the message should become clickable. The setters forward to the
 * wrapped builder and return this. show() creates and displays the dialog, then attaches the
 * recorded movement method to the message text.
 */
package com.elrefen.ui.feedback;

import android.content.Context;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.elrefen.commons.ui.DestroyableActivity;

public class AlertDialogBuilder {
    public final Context context;
    public final AlertDialog.Builder builder;
    /**
     * Null means the message text keeps its default movement. Only the CharSequence constructor
     * sets it, and show() reads it after the dialog appears.
     */
    public final MovementMethod movementMethod;

    /**
     * Java picks this overload for a String argument, so a plain-string message gets no link
     * handling. A Spanned or other CharSequence reaches the next constructor instead.
     */
    public AlertDialogBuilder(Context context, String message) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        this.movementMethod = null;
    }

    public AlertDialogBuilder(Context context, CharSequence message) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        // Makes links in the message clickable once the dialog is shown
        this.movementMethod = LinkMovementMethod.getInstance();
    }

    /**
     * With a custom view there is no message text to adjust, so no movement method is kept.
     */
    public AlertDialogBuilder(Context context, View view) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
        builder.setView(view);
        this.movementMethod = null;
    }

    public AlertDialogBuilder setTitleText(String title) {
        builder.setTitle(title);
        return this;
    }

    /**
     * Resolves the id through the builder's context and delegates to the String overload.
     * setTitle(int) below reaches the same title by passing the id straight to the wrapped
     * builder.
     */
    public AlertDialogBuilder setTitleText(@StringRes int titleId) {
        return setTitleText(builder.getContext().getString(titleId));
    }

    public AlertDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(builder.getContext().getString(textId), listener);
    }

    public AlertDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(@StringRes int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(builder.getContext().getString(textId), listener);
    }

    public AlertDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        builder.setOnDismissListener(onDismissListener);
        return this;
    }

    public AlertDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        builder.setOnCancelListener(onCancelListener);
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public AlertDialogBuilder setTitle(@StringRes int titleId) {
        builder.setTitle(titleId);
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        builder.setView(view);
        return this;
    }

    public void show() {
        // A DestroyableActivity that reports itself destroyed gets no dialog. Any other context,
        // including a non-activity one, goes on to create and show.
        if (this.context instanceof DestroyableActivity && ((DestroyableActivity) this.context).isDestroyed()) {
            return;
        }

        AlertDialog dialog = builder.create();
        dialog.show();

        // The movement method is attached after show(), once the dialog's content views exist. The
        // null check on the TextView covers a dialog that has no message view.
        if (movementMethod != null) {
            TextView textView = dialog.findViewById(android.R.id.message);
            if (textView != null) {
                textView.setMovementMethod(movementMethod);
            }
        }
    }
}
