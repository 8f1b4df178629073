/*
 * Draws a ring chart made of a full background circle, an optional bitmap centred inside it, and a
 * progress arc. The arc starts at the top and sweeps clockwise in proportion to progress out of
 * 100. Setters change paints or state and call invalidate, while onSizeChanged computes the arc
 * bounds and bitmap offset that onDraw reads. Nothing meaningful is drawn until the view has been
 * sized.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import com.elrefen.messenger.R

class CircularChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val ANGLE_TOTAL_ARC = 360
        /**
         * Canvas angles start at three o'clock and grow clockwise, so 270 degrees puts the start
         * of the progress arc at twelve o'clock.
         */
        private const val ANGLE_OFFSET_ARC = 270
        private const val MAX_PROGRESS_VALUE = 100
    }

    private val backgroundPaint = Paint()
    private val fillPaint = Paint()
    private val bitmapPaint = Paint()
    private val arcBounds = RectF()
    private val bitmapMatrix = Matrix()
    private var bitmap: Bitmap? = null
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    @IdRes
    var resource = 0
        set(value) {
            field = value
            bitmap = BitmapFactory.decodeResource(resources, field)
            invalidate()
        }

    @ColorInt
    var backgroundStrokeColor: Int = 0
        set(value) {
            field = value
            backgroundPaint.color = field
            invalidate()
        }

    @ColorInt
    var fillStrokeColor: Int = 0
        set(value) {
            field = value
            fillPaint.color = field
            invalidate()
        }

    init {
        // The same pixel size serves as the stroke width for both rings. The fill ring also gets
        // round caps and joins, so its ends are rounded.
        val strokeWidth = resources.getDimensionPixelSize(R.dimen.assistant_graph_circular_height)
        backgroundPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth.toFloat()
        }
        fillPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth.toFloat()
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
        bitmapPaint.apply {
            isAntiAlias = true
            isDither = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(arcBounds, 0f, ANGLE_TOTAL_ARC.toFloat(), false, backgroundPaint)
        bitmap?.let { canvas.drawBitmap(it, bitmapMatrix, bitmapPaint) }
        // Integer math truncates here: progress 25 gives 25*360/100 = 90 degrees, and progress 1
        // gives 3 rather than 3.6. Values above 100 sweep past a full circle.
        val sweepAngle = (progress * ANGLE_TOTAL_ARC) / MAX_PROGRESS_VALUE
        canvas.drawArc(arcBounds, ANGLE_OFFSET_ARC.toFloat(), sweepAngle.toFloat(), false, fillPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The ring is inscribed in the padded area, and each stroke is centred on these bounds.
        arcBounds.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (w - paddingRight).toFloat(),
            (h - paddingBottom).toFloat()
        )
        bitmap?.apply {
            // Centres the bitmap: in a view 200 pixels wide, a 50-pixel bitmap is offset 100 - 25
            // = 75 pixels horizontally, and the same is done vertically.
            bitmapMatrix.setTranslate((w / 2 - width / 2).toFloat(), (h / 2 - height / 2).toFloat())
        }
        invalidate()
    }
}
