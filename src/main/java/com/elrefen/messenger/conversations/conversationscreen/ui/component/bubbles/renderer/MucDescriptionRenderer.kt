/*
 * Builds styled description text for group chat events and wraps it in a selector that writes it
 * into a TextView. The description is coloured with the secondary text colour attribute from the
 * theme. Each parameter is coloured with the accent attribute and substituted into the description
 * by SpanFormatter. Colours are resolved against the injected activity context, so they follow
 * that activity's theme.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.annotation.AttrRes

import com.elrefen.android.utils.SpanFormatter
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R

import javax.inject.Inject

open class MucDescriptionRenderer @Inject constructor(@ForActivity private val context: Context) {

    fun createSelector(
        mucDescription: String,
        mucDescriptionParams: Array<String>
    ): MucDescriptionRendererSelector =
        buildSelector(mucDescription, mucDescriptionParams)

    private fun buildSelector(
        mucDescription: String,
        mucDescriptionParams: Array<String>
    ): MucDescriptionRendererSelector {
        // The description text acts as the format template, so its own colour applies wherever the
        // parameters do not replace it.
        val introduction = createColoredText(mucDescription, R.attr.colorTextSecondary)

        // Each parameter becomes its own span, so its accent colour survives the formatting step.
        val mucDescriptionParamsSpannable =
            mucDescriptionParams.map { createColoredText(it, R.attr.colorMucEventAccentColor) }
                .toTypedArray()

        // With an empty parameter array only the coloured template is formatted.
        val description = SpanFormatter.format(introduction, *mucDescriptionParamsSpannable)
        return MucDescriptionRendererSelector(description)
    }

    private fun createColoredText(
        text: String,
        @AttrRes themeId: Int
    ): SpannableString {
        val spannableString = SpannableString(text)
        // Resolves the color value of the theme attribute
        val color = MediaSessionCompat.colorFromThemeAttribute(context, themeId)
        // The span covers the whole string; with exclusive bounds it does not spread to text
        // inserted at either edge.
        spannableString.setSpan(
            ForegroundColorSpan(color),
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Used for events that have no parameters; the result is the description in the secondary
     * colour only.
     */
    fun createDefaultSelector(mucDescription: String): MucDescriptionRendererSelector =
        buildSelector(mucDescription, emptyArray())

    /**
     * Holds the finished text and writes it in SPANNABLE mode, so the spans stay attached in the
     * TextView.
     */
    open class MucDescriptionRendererSelector(private val mucDescription: CharSequence) {

        fun applyToTextView(textView: TextView) {
            textView.setText(mucDescription, TextView.BufferType.SPANNABLE)
        }
    }
}
