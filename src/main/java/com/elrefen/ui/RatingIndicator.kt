/*
 * Custom view that draws a horizontal rating bar. onSizeChanged works out the background rectangle
 * over the padded area and a highlighted rectangle whose width follows rating. It also renders the
 * mask drawable into a bitmap the size of the view. onDraw then paints background and highlight
 * and composites the bitmap with DST_IN. Only pixels where the mask is opaque survive. The initial
 * rating comes from the XML attribute read in the constructor.
 */
package com.elrefen.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.support.v4.media.session.MediaSessionCompat
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.floor

@Suppress("unused")
class RatingIndicator: View {
	
	private companion object {
		/**
		 * Five units of 11 with four gaps of 4 between them give 55 + 16 = 71, the value of
		 * RATING_WIDTH.
		 */
		private const val UNIT_FILLED_SPACE = 11.0f
		private const val UNIT_EMPTY_SPACE = 4.0f
		private const val RATING_WIDTH = 71.0f
	}

	constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet){
		context.theme.obtainStyledAttributes (
			attributeSet,
			R.styleable.RatingIndicator, 0, 0
		).apply {
			try {
				rating = getFloat(R.styleable.RatingIndicator_rating, 0.0f)
			} finally {
				// In finally so the TypedArray is returned even if reading the attribute throws.
				recycle()
			}
		}

		backgroundPaint = Paint().apply {
			flags = Paint.ANTI_ALIAS_FLAG
			style = Paint.Style.FILL
			color = MediaSessionCompat.colorFromThemeAttribute(context, R.attr.colorControlNormal)
		}

		highlightPaint = Paint().apply {
			flags = Paint.ANTI_ALIAS_FLAG
			style = Paint.Style.FILL
			color = ContextCompat.getColor(context, R.color.rating_indicator_hightlighted)
		}

		maskDrawable = ContextCompat.getDrawable(context, R.drawable.rating_indicator_mask) as Drawable

		maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
			flags = Paint.ANTI_ALIAS_FLAG

			// DST_IN keeps the already drawn bars only where the mask bitmap has alpha, scaled by
			// that alpha.
			xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
		}

		setDrawingCacheEnabled(true)
		// A software layer gives the view its own offscreen buffer, so the DST_IN mask cuts only
		// this view's pixels and not what lies beneath.
		setLayerType(View.LAYER_TYPE_SOFTWARE, null)
	}

	//Properties
	var rating: Float = 0.0f
	private val bounds = RectF()
	private val ratingBounds = RectF()
	private val backgroundPaint: Paint
	private val highlightPaint: Paint
	private val maskPaint: Paint
	private val maskDrawable: Drawable
	private var cachedBitmap: Bitmap? = null

	override fun onDraw(canvas: Canvas) {
		canvas.drawRect(bounds, backgroundPaint)
		canvas.drawRect(ratingBounds, highlightPaint)

		cachedBitmap?.also {
			canvas.drawBitmap(it, 0.0f, 0.0f, maskPaint)
		}
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		bounds.left = paddingLeft.toFloat()
		bounds.top = paddingTop.toFloat()
		bounds.right = (w - paddingRight).toFloat()
		bounds.bottom = (h - paddingBottom).toFloat()

		ratingBounds.left = paddingLeft.toFloat()
		ratingBounds.top = paddingTop.toFloat()
		// Fraction of the full width covered: rating 2.5 gives (27.5 + 4 × 2) / 71 = 35.5 / 71 =
		// 0.5. Whole units each add a trailing gap.
		val totalRatingWidth =
			(UNIT_FILLED_SPACE * rating + UNIT_EMPTY_SPACE * floor(rating)) / RATING_WIDTH
		ratingBounds.right = (w - paddingRight).toFloat() * totalRatingWidth
		ratingBounds.bottom = (h - paddingBottom).toFloat()

		// With no measured size, no bitmap is made, and onDraw skips the mask step.
		cachedBitmap = if (measuredWidth != 0 && measuredHeight != 0) {
			val bitmap: Bitmap = Bitmap.createBitmap(
				measuredWidth,
				measuredHeight,
				Bitmap.Config.ARGB_8888
			)

			Canvas(bitmap).apply {
				maskDrawable.setBounds(0, 0, measuredWidth, measuredHeight)
				maskDrawable.draw(this)
			}

			bitmap
		} else {
			null
		}
	}
}
