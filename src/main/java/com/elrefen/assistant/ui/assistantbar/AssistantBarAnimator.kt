package com.elrefen.assistant.ui.assistantbar

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrefen.messenger.ui.animation.VoidAnimatorListener
import com.elrefen.ui.ObjectAnimatorFactory

/**
 * The assistant bar's own animations. AssistantBar binds its laid-out views once it is attached;
 * the end animation fades the bar (and the bound microphone circle) out and then runs the callback.
 */
class AssistantBarAnimator(private val context: Context) {

    private var microphoneBackground: AssistantBarMicrophoneBackground? = null

    fun bind(containerLayout: ConstraintLayout, microphoneBackground: AssistantBarMicrophoneBackground) {
        this.microphoneBackground = microphoneBackground
        containerLayout.alpha = 1f
    }

    fun animateEnd(containerLayout: ConstraintLayout, onEnd: () -> Unit) {
        val set = AnimatorSet()
        val fade = set.play(ObjectAnimatorFactory.fade(containerLayout, containerLayout.alpha, 0f))
        microphoneBackground?.let { fade.with(ObjectAnimatorFactory.fade(it, it.alpha, 0f)) }
        set.duration = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        set.addListener(object : VoidAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
        set.start()
    }
}
