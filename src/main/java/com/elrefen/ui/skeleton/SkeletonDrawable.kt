/*
 * Paints a rounded skeleton placeholder with a moving shimmer band on top. start builds an alpha
 * mask bitmap the size of the bounds and a gradient paint composed with that mask, then registers
 * a progress callback on the animator. Each tick moves shimmerOffset and invalidates, and draw
 * paints the background plus the gradient rect shifted by that offset, cut to the rounded shape by
 * the mask. Bounds and visibility changes tear this down through release and rebuild it through
 * start, keyed on running.
 */
package com.elrefen.ui.skeleton

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.support.v4.media.session.MediaSessionCompat
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.ColorInt
import com.elrefen.ui.R
import java.lang.Math.toRadians
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

class SkeletonDrawable @JvmOverloads constructor(
    context: Context,
    cornerRadius: Float? = null,
    private val animator: SkeletonDrawableAnimator = sharedAnimator
) : Drawable() {

    companion object {
        private const val SHIMMER_DURATION = 1500L
        private const val SHIMMER_ANGLE = 0
        private const val GRADIENT_CENTER_COLOR_WIDTH = 0.2f
        /**
         * Shared by every instance that takes the default, so all their shimmers move in step.
         */
        val sharedAnimator = SkeletonDrawableAnimator(SHIMMER_DURATION)
    }

    private val backgroundPaint = Paint()
    /**
     * A null argument falls back to the default_skeleton_radius dimension.
     */
    private val cornerRadius: Float = cornerRadius ?: context.resources.getDimension(com.elrefen.ui.R.dimen.default_skeleton_radius)
    @ColorInt
    private var waveColor: Int = MediaSessionCompat.colorFromThemeAttribute(context, R.attr.colorSkeletonWave)
    @ColorInt
    private val backgroundColor: Int = MediaSessionCompat.colorFromThemeAttribute(context, R.attr.colorSkeletonBackground)

    private var shimmerPaint: Paint? = null

    private var shimmerRect: Rect? = null
    private var shimmerAngle: Int = SHIMMER_ANGLE
    private var maskBitmap: Bitmap? = null
    private var maskCanvas: Canvas? = null
    /**
     * Fraction of half the screen width used as the shimmer band width.
     */
    private var maskWidth: Float = .9f
    private var screenWidth = 0
    private var gradientCenterColorWidth: Float = GRADIENT_CENTER_COLOR_WIDTH
    /**
     * Horizontal position of the shimmer rect, written by the animator callback and read by draw.
     */
    private var shimmerOffset = 0

    /**
     * Keeps start from registering twice; release clears it.
     */
    private var running = false

    private var boundsRect: RectF? = null

    private var updateCallback: SkeletonDrawableAnimator.Callback? = null

    init {
        backgroundPaint.isAntiAlias = true
        backgroundPaint.color = backgroundColor
        boundsRect = RectF(bounds)

        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
        // The shimmer geometry is based on the screen width, not the drawable width.
        screenWidth = displayMetrics.widthPixels

        require(!(maskWidth <= 0 || maskWidth > 1)) { "maskWidth value must be higher than 0 and less or equal to 1" }
        maskWidth = maskWidth
        restart()

        require(!(gradientCenterColorWidth <= 0 || gradientCenterColorWidth >= 1)) { "gradientCenterColorWidth value must be higher than 0 and less than 1" }
        gradientCenterColorWidth = gradientCenterColorWidth
        restart()

        require(!(shimmerAngle < -45 || shimmerAngle > 45)) { "shimmerAngle value must be between -45 and 45" }

        shimmerAngle = shimmerAngle
        restart()
        start()
    }

    private fun createShimmerCallback(): SkeletonDrawableAnimator.Callback? {
        // Reused until release clears it, so a restart recomputes the geometry for new bounds.
        if (updateCallback != null) {
            return updateCallback
        }

        // screenWidth / 2 is integer division. Example: width 1080, maskWidth 0.9 and angle 0 give
        // 0.9 * 540 / 1 = 486.
        val hypotenuseWidth = maskWidth * (screenWidth / 2) / cos(toRadians(
            abs(
                shimmerAngle
            ).toDouble()
        ))
        // A tilted band needs extra width to span the full height; at angle 0 tan is 0, so
        // rectWidth stays 486.
        val rectWidth = (hypotenuseWidth + boundsHeight * tan(toRadians(
            abs(
                shimmerAngle
            ).toDouble()
        ))).toInt()

        shimmerRect = Rect(0, 0, rectWidth, boundsHeight)

        val shimmerWidth = shimmerRect!!.width()

        // Example with screen 1080 and band 486: bounds wider than 486 start at -1080 and travel
        // 2160 to end at 1080, while narrower bounds start at -486 and travel 1566 to end at 1080.
        val animationStartOffset = if (boundsWidth > shimmerWidth) {
            -screenWidth
        } else {
            -shimmerWidth
        }

        val animationFromXValue = animationStartOffset

        val animationToXValue = (screenWidth + -animationStartOffset)

        updateCallback = object: SkeletonDrawableAnimator.Callback {
            override fun onProgress(progress: Float) {
                // Progress 0.5 in the first case gives -1080 + 1080 = 0.
                shimmerOffset = animationFromXValue + (animationToXValue * progress).toInt()

                // Skips the redraw while the band lies wholly outside 0 to boundsWidth.
                if (shimmerOffset + shimmerWidth < 0 || shimmerOffset >= boundsWidth) {
                    return
                }
                invalidateSelf()
            }
        }
        return updateCallback
    }

    private val boundsWidth: Int
        get() = abs(bounds.width())

    /**
     * Returns false when either side is zero or the bitmap can't be allocated. start then leaves
     * running set but registers no callback, so no shimmer is drawn.
     */
    private fun createMask(): Boolean {
        val width = boundsWidth
        val height = boundsHeight
        if (width == 0 || height == 0) {
            maskBitmap = null
        } else {
            maskBitmap = try {
                Bitmap.createBitmap(abs(width), abs(height), Bitmap.Config.ALPHA_8)
            } catch (e: OutOfMemoryError) {
                null
            }
        }
        if (maskBitmap == null) {
            return false
        }

        // draw clears and repaints this canvas every frame, so the mask follows the current
        // offset.
        maskCanvas = Canvas(maskBitmap!!)

        shimmerPaint = if (maskBitmap != null) {
            val transparentShimmerColor: Int = Color.argb(
                0,
                Color.red(waveColor),
                Color.green(waveColor),
                Color.blue(waveColor)
            )

            val maskRectWidth = maskWidth * (screenWidth / 2)

            val gradientXStart = 0f
            // For non-negative angles the gradient starts at the bottom edge; angle 0 gives a flat
            // line along the bottom.
            val gradientYStart = if (shimmerAngle >= 0) boundsHeight.toFloat() else 0f
            val gradientXEnd = (maskRectWidth * cos(toRadians(shimmerAngle.toDouble()))).toFloat()
            val gradientYEnd = (gradientYStart + maskRectWidth * sin(toRadians(shimmerAngle.toDouble()))).toFloat()

            // With a center width of 0.2, the stops are 0, 0.4, 0.6 and 1. The band fades in from
            // transparent to the wave colour, stays solid in the middle and fades out again.
            val gradient = LinearGradient(
                gradientXStart,
                gradientYStart,
                gradientXEnd,
                gradientYEnd,
                intArrayOf(
                    transparentShimmerColor,
                    waveColor,
                    waveColor,
                    transparentShimmerColor
                ),
                floatArrayOf(
                    0f, 0.5f - gradientCenterColorWidth / 2, 0.5f + gradientCenterColorWidth / 2,
                    1f
                ),
                Shader.TileMode.CLAMP
            )
            val mask = BitmapShader(maskBitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            // DST_IN keeps the gradient only where the mask bitmap has alpha, so the band is cut
            // to the shape painted into the mask.
            val composeShader = ComposeShader(
                gradient,
                mask,
                PorterDuff.Mode.DST_IN
            )
            Paint().apply {
                isAntiAlias = true
                isDither = false
                isFilterBitmap = false
                shader = composeShader
            }

        } else {
            null
        }
        return shimmerPaint != null
    }

    override fun draw(canvas: Canvas) {
        boundsRect?.let {
            canvas.drawRoundRect(it, cornerRadius, cornerRadius, backgroundPaint)

            shimmerRect?.let { shimmerRect ->
                shimmerPaint?.let { shimmerPaint ->
                    maskCanvas?.let { maskCanvas ->
                        // Clear mask canvas and draw in it the visible part of the shimmerBox relative to the mask layout parameter.
                        maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                        maskCanvas.save()
                        // The mask is shifted left by the offset so that, once the canvas is
                        // shifted right by the same amount below, it lines up with the drawable's
                        // own rounded rect; its alpha comes from backgroundPaint.
                        maskCanvas.translate(-shimmerOffset.toFloat(), 0F)
                        boundsRect?.let { maskCanvas.drawRoundRect(it, cornerRadius, cornerRadius, backgroundPaint) }
                        maskCanvas.restore()

                        // Draw the skeleton loading effect clipped to the view layout parameter.

                        canvas.save()
                        canvas.translate(shimmerOffset.toFloat(), 0F)

                        // The rect is the band width by the full height, placed at the current
                        // offset.
                        canvas.drawRect(shimmerRect, shimmerPaint)
                        canvas.restore()
                    }
                }
            }
        }
    }

    /**
     * Unregisters from the animator, which ends its animation once no callbacks remain, and frees
     * the mask bitmap.
     */
    private fun release() {
        updateCallback?.let { animator.removeCallback(it) }
        updateCallback = null
        shimmerPaint = null
        running = false
        maskCanvas = null
        maskBitmap?.recycle()
        maskBitmap = null
    }

    /**
     * Rebuilds only a drawable that is already running; a stopped one stays stopped.
     */
    private fun restart() {
        if (running) {
            release()
            start()
        }
    }

    @Synchronized
    private fun start() {
        if (running) {
            return
        }
        running = true
        if (!createMask()) return
        createShimmerCallback()?.let { animator.addCallback(it) }
    }

    @Synchronized
    private fun stop() {
        release()
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Suppress("DEPRECATION")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        setBounds(bounds)
        // Keeps the rect used by draw in step with the new bounds before restart rebuilds the mask
        // at that size.
        boundsRect = RectF(bounds)
        invalidateSelf()
        restart()
    }

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        val changed = super.setVisible(visible, restart)
        // Starts or stops only when the visibility actually changes.
        if (changed) {
            if (visible) {
                start()
            } else {
                stop()
            }
        }
        return changed
    }

    private val boundsHeight: Int
        get() = abs(bounds.height())
}
