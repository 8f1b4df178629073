/*
 * Paints the top of the view in the theme's primary colour while the scroll offset is zero.
 * updateScroll supplies the collapsed height and offset, then triggers a redraw.
 */
package com.elrefen.explore.content.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v4.media.session.MediaSessionCompat
import android.util.AttributeSet
import android.view.View
import com.elrefen.explore.R

class ExploreCollapsingBackgroundView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {

  private val paint: Paint
  private var collapsedHeight: Int = 0
  private var scrollOffset: Int = 0

  init {
    paint = Paint()
    paint.color = MediaSessionCompat.colorFromThemeAttribute(context, R.attr.colorPrimary)
  }

  fun updateScroll(height: Int, offset: Int) {
    collapsedHeight = height
    // Negative offsets clamp to zero and so still draw the band.
    scrollOffset = if (offset < 0) {
      0
    } else {
      offset
    }
    invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    if (scrollOffset == 0) {
      // For example, a 300 px view with collapsedHeight 100 gets a band over its top 200 px.
      val availableGap = height - collapsedHeight
      if (availableGap > 0) {
        canvas.drawRect(0f, 0f, width.toFloat(), availableGap.toFloat(), paint)
      }
    }
  }
}
