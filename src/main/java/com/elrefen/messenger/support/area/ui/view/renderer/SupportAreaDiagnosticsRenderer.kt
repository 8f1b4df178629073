/*
 * Adds the open-diagnostics block to the support area container and wires its button. Rendering
 * inflates the layout with the attach flag set and looks up the button in the returned group. On
 * each tap it records the button's visible text as a smart-action tap and then notifies the
 * actions listener, which decides how diagnostics open.
 */
package com.elrefen.messenger.support.area.ui.view.renderer

import android.support.v4.media.session.MediaSessionCompat
import android.view.ViewGroup
import android.widget.Button

import com.elrefen.messenger.R
import com.elrefen.messenger.support.area.ui.view.SupportAreaActionsListener
import com.elrefen.statistics.analytics.SupportAreaAnalyticsTracker

class SupportAreaDiagnosticsRenderer(
        private val supportAreaContainer: ViewGroup,
        private val supportAreaActionsListener: SupportAreaActionsListener,
        private val supportAreaAnalyticsTracker: SupportAreaAnalyticsTracker
    ) : SupportAreaRenderer {

    override fun render() {
        (MediaSessionCompat.inflateLayout(supportAreaContainer, R.layout.support_area_open_diagnostics, true) as ViewGroup)
                .findViewById<Button>(R.id.support_area_button_open_diagnostics)
                .setOnClickListener {
                    supportAreaAnalyticsTracker.trackSmartActionPrimaryButtonTapped(
                            (it as Button).text.toString())
                    // The button goes through onOpenDiagnosticsButtonClicked on the listener, not a direct
                    // diagnostics launch.
                    supportAreaActionsListener.onOpenDiagnosticsButtonClicked()
                }
    }

}
