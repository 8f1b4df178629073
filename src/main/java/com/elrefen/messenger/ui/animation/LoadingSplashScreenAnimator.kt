/*
 * Runs the splash screen: it shows the splash layout in the theme's primary colour, plays the
 * loading animator on its icon after 1.2 seconds, and at 6 seconds cancels that animator if it is
 * still running. When the loading animator ends, whether it finishes or is cancelled, the icon is
 * scaled up to screen size. After that, the splash view is hidden and the monitor is told the
 * splash finished. The animating flag marks this last scale phase so that a stop request arriving
 * then is ignored. If the activity has no splash layout, the monitor is notified at once.
 */
package com.elrefen.messenger.ui.animation

import android.animation.Animator
import android.animation.AnimatorInflater
import android.app.Activity
import android.os.Handler
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.widget.ImageView
import com.elrefen.messenger.R

class LoadingSplashScreenAnimator internal constructor() : SplashScreenAnimator {
    /**
     * Both lateinit fields must be assigned before startAnimation, because reading an unset
     * lateinit property throws.
     */
    internal lateinit var handler: Handler
    internal lateinit var splashFinishedMonitor: SplashFinishedMonitor
    private var splashView: View? = null
    private var loadingAnimator: Animator? = null
    /**
     * True only while the scale-to-screen animator runs, between its start and end callbacks.
     */
    private var animating: Boolean = false

    override fun startAnimation(activity: Activity) {
        splashView = activity.findViewById<View>(R.id.splash_screen_layout)
        if (splashView != null) {
            splashView!!.setBackgroundColor(MediaSessionCompat.colorFromThemeAttribute(activity, R.attr.colorPrimary))
            splashView!!.visibility = View.VISIBLE
            val imageView = splashView!!.findViewById<View>(R.id.splashscreen_imageview_animated_icon) as ImageView
            // Stops the loading animation if it is still running once the timeout elapses
            handler.postDelayed({ stopAnimation(activity) },
                6000L
            )
            // The null check runs when the post fires, 1200 ms from now, and by then the
            // assignment below has already set loadingAnimator.
            handler.postDelayed({ if (loadingAnimator != null) playAnimator(loadingAnimator!!, activity, imageView) },
                1200L
            )
        } else {
            splashFinishedMonitor.notifySplashFinished()
        }
        // Loaded even when there is no splash layout, but it is played only from the delayed post
        // above.
        loadingAnimator = AnimatorInflater.loadAnimator(activity, R.animator.ease_both_infinite_scaling)
    }

    override fun stopAnimation(activity: Activity) {
        // Cancelling makes Android call onAnimationEnd, which starts the scale-out. So a stop
        // during the loading phase moves on to hiding the splash, while a stop during the scale
        // phase does nothing.
        if (splashView != null && splashView!!.visibility == View.VISIBLE && !animating) {
            if (loadingAnimator != null) {
                loadingAnimator!!.cancel()
            }
        }
    }

    private fun playAnimator(animator: Animator, activity: Activity, imageView: ImageView) {
        animator.setTarget(imageView)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Detaches this listener so that a later end of this same animator cannot start
                // the scale-out again.
                animator.removeAllListeners()
                scaleToScreenSize(activity, imageView)
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()
    }

    private fun scaleToScreenSize(activity: Activity, imageView: ImageView) {
        val scaleAnimator = AnimatorInflater.loadAnimator(activity, R.animator.scale_to_screen_size)
        scaleAnimator.setTarget(imageView)
        scaleAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                // Set here so that the timeout's stopAnimation leaves this phase alone.
                animating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                scaleAnimator.removeAllListeners()
                if (splashView != null) {
                    splashView!!.visibility = View.GONE
                }
                animating = false
                // When the splash is shown, this is where the animator reports it finished, after
                // the view is hidden.
                splashFinishedMonitor.notifySplashFinished()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        scaleAnimator.start()
    }

    companion object {
    }
}
