/*
 * Supplies an activity-context list divider decoration whose placement comes from
 * SupportAreaFullDividerAdapter, which draws one unindented divider at position 0.
 */
package com.elrefen.messenger.support.area.ui.view.decorations

import android.content.Context

import com.elrefen.ioc.ForActivity
import com.elrefen.ui.recyclerview.decoration.divider.DividerItemDecoration

import javax.inject.Inject

class SupportAreaFullDividerItemDecoration @Inject constructor(@ForActivity context: Context,
                                                adapter: SupportAreaFullDividerAdapter) :
    DividerItemDecoration(context, adapter)
