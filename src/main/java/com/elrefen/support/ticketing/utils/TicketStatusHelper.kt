/*
 * Tints a status view's background by the ticket's status type. For each type it picks a theme
 * attribute and resolves a color from it with MediaSessionCompat.colorFromThemeAttribute. Only
 * GradientDrawable backgrounds are changed, and any other background is left as it is.
 */
package com.elrefen.support.ticketing.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import com.elrefen.ioc.ForActivity
import com.elrefen.support.R
import com.elrefen.support.ticketing.domain.TicketStatus
import javax.inject.Inject

class TicketStatusHelper @Inject internal constructor(@ForActivity private val context: Context) {
  fun applyStatusColor(ticketStatus: TicketStatus, statusView: View) {
    val background = statusView.background
    if (background is GradientDrawable) {
      // mutate gives this view its own drawable state, so setting the color does not spread to
      // other views that share the same background resource.
      val mutatedStatusTagDrawable = background.mutate() as GradientDrawable
      val statusColor = when(ticketStatus.type) {
        // OPEN, STANDBY and UNKNOWN share the first tag color, PENDING uses the fourth and CLOSED
        // the second.
        TicketStatus.Type.OPEN, TicketStatus.Type.STANDBY -> MediaSessionCompat.colorFromThemeAttribute(context, R.attr.colorTagBackgroundFirst)
        TicketStatus.Type.PENDING -> MediaSessionCompat.colorFromThemeAttribute(context, R.attr.colorTagBackgroundFourth)
        TicketStatus.Type.CLOSED -> MediaSessionCompat.colorFromThemeAttribute(context, R.attr.colorTagBackgroundSecond)
        TicketStatus.Type.UNKNOWN -> MediaSessionCompat.colorFromThemeAttribute(context, R.attr.colorTagBackgroundFirst)
      }
      mutatedStatusTagDrawable.setColor(statusColor)
    }
  }
}
