/*
 * Collects snackbar settings on a builder and turns them into a shown, themed Snackbar. Setters
 * only store values. Each build method creates the Snackbar through createSnackbar, colors its
 * text, background and action, then calls show() and returns it. The colors come from theme
 * attributes resolved against the anchor view's context, and the three builds differ only in which
 * attributes they use. Because the builder keeps only settings, each build call shows another
 * snackbar.
 */
package com.elrefen.ui.feedback;

import android.support.v4.media.session.MediaSessionCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;
import com.elrefen.ui.R;

public class SnackbarBuilder {
    public final View view;
    public final CharSequence text;
    public int duration;
    public String actionText;
    public View.OnClickListener actionListener;
    public Snackbar.Callback callback;
    /**
     * -1 is the sentinel for leaving the snackbar's own line limit alone. Any other value is
     * applied to the message TextView in createSnackbar.
     */
    public int maxLines = -1;

    public SnackbarBuilder(View view, String text) {
        if (view == null) {
            throw new IllegalArgumentException("View cannot be null");
        }
        this.text = text;
        this.view = view;
        // The default duration is fixed from SnackBarBehaviorConfig when the builder is made, so
        // changing the flag later affects only new builders. setDuration overrides it.
        this.duration = SnackBarBehaviorConfig.useIndefiniteLength ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG;
    }

    public SnackbarBuilder setAction(String text, View.OnClickListener listener) {
        this.actionText = text;
        this.actionListener = listener;
        return this;
    }

    /**
     * Resolves the string through the anchor view's resources, then stores it the same way as the
     * String overload.
     */
    public SnackbarBuilder setAction(@StringRes int text, View.OnClickListener listener) {
        return setAction(view.getResources().getString(text), listener);
    }

    public SnackbarBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public SnackbarBuilder setCallback(Snackbar.Callback callback) {
        this.callback = callback;
        return this;
    }

    public SnackbarBuilder setMaxLines(int lines) {
        this.maxLines = lines;
        return this;
    }

    public Snackbar buildSuccess() {
        Snackbar snackbar = createSnackbar(createColoredText(R.attr.colorTextPrimaryInverse));
        applyBackgroundColor(snackbar, R.attr.colorFeedbackSuccessBackground);
        setActionTextColor(snackbar, R.attr.colorTextPrimaryInverse);
        snackbar.show();
        return snackbar;
    }

    public Snackbar buildError() {
        Snackbar snackbar = createSnackbar(createColoredText(R.attr.colorTextPrimaryInverse));
        applyBackgroundColor(snackbar, R.attr.colorFeedbackErrorBackground);
        setActionTextColor(snackbar, R.attr.colorTextPrimaryInverse);
        snackbar.show();
        return snackbar;
    }

    public Snackbar buildInfo() {
        Snackbar snackbar = createSnackbar(createColoredText(R.attr.colorTextPrimaryInverse));
        applyBackgroundColor(snackbar, R.attr.colorFeedbackInfoBackground);
        // Unlike the success and error builds, the action text here uses the accent attribute
        // rather than the inverse text color.
        setActionTextColor(snackbar, R.attr.colorTextAccent);
        snackbar.show();
        return snackbar;
    }

    public final void applyBackgroundColor(Snackbar successSnackbar, @AttrRes int colorResId) {
        int colorId = MediaSessionCompat.colorFromThemeAttribute(view.getContext(), colorResId);
        successSnackbar.getView().setBackgroundColor(colorId);
    }

    public final Snackbar setActionTextColor(Snackbar successSnackbar, @AttrRes int colorResId) {
        int colorId = MediaSessionCompat.colorFromThemeAttribute(view.getContext(), colorResId);
        return successSnackbar.setActionTextColor(colorId);
    }

    /**
     * The span covers the whole text, so the entire message takes the one color. For example, for
     * "Saved" it runs from 0 to 5.
     */
    public final Spannable createColoredText(@AttrRes int colorResId) {
        Spannable coloredText = new SpannableString(text);
        coloredText.setSpan(
            new ForegroundColorSpan(
                MediaSessionCompat.colorFromThemeAttribute(view.getContext(), colorResId)
            ),
            0,
            coloredText.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return coloredText;
    }

    public final Snackbar createSnackbar(CharSequence coloredText) {
        Snackbar snackbar = Snackbar.make(view, coloredText, duration);

        if (maxLines != -1) {
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setMaxLines(maxLines);
        }

        // The action is added only when action text was set. The callback is likewise added only
        // when one was given.
        if (actionText != null) {
            snackbar.setAction(actionText, actionListener);
        }
        if (callback != null) {
            snackbar.addCallback(callback);
        }
        return snackbar;
    }

    /** The feedback's level, as the connectivity diagnostics give it (3 for their critical ones). */
    public int level;

    public SnackbarBuilder setLevel(int level) {
        this.level = level;
        return this;
    }
}
