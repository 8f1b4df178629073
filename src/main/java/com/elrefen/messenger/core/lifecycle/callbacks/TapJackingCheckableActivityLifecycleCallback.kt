/*
 * Lays a full-size TapjackView over the content area of each activity that implements
 * TapJackingCheckable, every time that activity starts. Each overlay gets the single injected
 * TapjackChecker, and other activities are left untouched.
 */
package com.elrefen.messenger.core.lifecycle.callbacks

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.elrefen.commons.lifecycle.SimplifiedActivityLifecycleCallback
import com.elrefen.commons.ui.behaviour.TapJackingCheckable
import com.elrefen.messenger.tapjacking.TapjackChecker
import com.elrefen.messenger.tapjacking.ui.TapjackView
import javax.inject.Inject

class TapJackingCheckableActivityLifecycleCallback @Inject constructor(
    private val tapjackChecker: TapjackChecker
) : SimplifiedActivityLifecycleCallback {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is TapJackingCheckable) {
            // The cast needs the content container to be a FrameLayout. Any earlier TapjackView is
            // removed first because onActivityStarted runs again after every stop, and each run
            // would otherwise stack another overlay.
            val viewWrap = activity.findViewById<View>(android.R.id.content) as FrameLayout
            (0 until viewWrap.childCount).map { viewWrap.getChildAt(it) }.filterIsInstance<TapjackView>().forEach { viewWrap.removeView(it) }
            val tapjackView = TapjackView(activity, activity).apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            tapjackView.setTapjackChecker(tapjackChecker)
            viewWrap.addView(tapjackView)
            // Moves the overlay to the end of the child list, so it draws above the content that
            // is present now.
            tapjackView.bringToFront()
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
