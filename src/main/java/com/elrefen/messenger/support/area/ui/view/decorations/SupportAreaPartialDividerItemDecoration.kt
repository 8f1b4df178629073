/*
 * Supplies the activity-context divider decoration driven by SupportAreaPartialDividerAdapter, so
 * positions after 0 get dividers inset by the 16dp spacing on both sides.
 */
package com.elrefen.messenger.support.area.ui.view.decorations

import android.content.Context

import com.elrefen.ioc.ForActivity
import com.elrefen.ui.recyclerview.decoration.divider.DividerItemDecoration

import javax.inject.Inject

class SupportAreaPartialDividerItemDecoration @Inject constructor(@ForActivity context: Context,
                                                   adapter: SupportAreaPartialDividerAdapter) :
    DividerItemDecoration(context, adapter)
