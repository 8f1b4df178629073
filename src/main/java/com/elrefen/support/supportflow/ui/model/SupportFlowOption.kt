/*
 * Serializable option models share one base holding icon, title, context, next step and tracking;
 * the two subclasses differ only by a subtitle.
 */
package com.elrefen.support.supportflow.ui.model

import androidx.annotation.DrawableRes

import java.io.Serializable

/**
 * Icon and nextStepId may be null; eventTracking is var, so it can be replaced or cleared later.
 */
sealed class SupportFlowOption(
    @DrawableRes val icon: Int?,
    val title: String,
    val context: SupportFlowContext,
    val nextStepId: String?,
    var eventTracking: SupportFlowEventTracking?
) : Serializable {

    class SimpleSupportFlowOption(
        @DrawableRes icon: Int?,
        title: String,
        context: SupportFlowContext,
        nextStepId: String?,
        eventTracking: SupportFlowEventTracking?
    ) : SupportFlowOption(icon, title, context, nextStepId, eventTracking)

    /**
     * Requires a non-null subtitle in addition to every base field.
     */
    class ComplexSupportFlowOption(
        @DrawableRes icon: Int?,
        title: String,
        val subtitle: String,
        context: SupportFlowContext,
        nextStepId: String?,
        eventTracking: SupportFlowEventTracking?
    ) : SupportFlowOption(icon, title, context, nextStepId, eventTracking)
}
