/*
 * A ConstraintLayout that hosts question, keyboard and microphone buttons and drives the
 * microphone's Lottie animation through its states. The mic view switches among four compositions
 * loaded at construction: a listening transition that then loops its amplitude range, a looping
 * thinking state, a one-shot aura-to-mic transition, and the idle mic. resetMicrophone is the
 * common way back to idle. Each button click calls it, and so does the end of the aura-to-mic
 * transition; it stops the pulsing AnimatorSet and restores the idle composition along with the
 * background's scale and alpha.
 */
package com.elrefen.assistant.ui.assistantbar

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.support.v4.media.session.MediaSessionCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.elrefen.assistant.R
import com.elrefen.messenger.ui.animation.VoidAnimatorListener
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.ui.ObjectAnimatorFactory

import kotlin.jvm.JvmOverloads

@Suppress("Deprecation")
class AssistantBar
@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // These load synchronously on the constructing thread, and the !! makes construction throw if
    // a composition comes back null.
    private val auraToMicComposition = LottieComposition.Factory.fromFileSync(context, "aura2mic.json")!!
    private val thinkingComposition = LottieComposition.Factory.fromFileSync(context, "thinking.json")!!
    private val micToAuraListeningComposition = LottieComposition.Factory.fromFileSync(context, "mic2aura-listening.json")!!
    private val micComposition = LottieComposition.Factory.fromFileSync(context, "mic.json")!!

    // startPulsingAnimation and resetMicrophone share this set; resetMicrophone's end() is the
    // only call here that stops the infinite pulse.
    private val animatorSet = AnimatorSet()

    private var animator: AssistantBarAnimator
    private lateinit var microphoneBackground: AssistantBarMicrophoneBackground
    private lateinit var questionButton: ImageView
    private lateinit var keyboardButton: ImageView
    private lateinit var microButton: LottieAnimationView
    private lateinit var animationView: ImageView
    private lateinit var containerLayout: ConstraintLayout

    init {
        animator = AssistantBarAnimator(context)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.assistant_bar, this, true)

        microphoneBackground = findViewById(R.id.microphone_holder)
        questionButton = findViewById(R.id.icn_question)
        keyboardButton = findViewById(R.id.icn_keyboard)
        microButton = findViewById(R.id.icn_microphone)
        microButton.enableMergePathsForKitKatAndAbove(true)
        animationView = findViewById(R.id.anim_view)
        containerLayout = findViewById(R.id.container_layout)

        // post runs the bind later on the view's message queue, after the constructor has finished
        // and the inflated children are in place.
        questionButton.post {
            animator.bind(containerLayout, microphoneBackground)
        }
    }

    fun activateKeyboardButton() {
        keyboardButton.isActivated = true
    }

    fun activateQuestionButton() {
        questionButton.isActivated = true
    }

    fun deactivateKeyboardButton() {
        keyboardButton.isActivated = false
    }

    fun deactivateQuestionButton() {
        questionButton.isActivated = false
    }

    // Enabling also retints the mic artwork through applyMicrophoneStyle, whereas disableButtons
    // leaves the current tint and background state untouched.
    fun enableButtons() {
        keyboardButton.isEnabled = true
        questionButton.isEnabled = true
        microButton.isEnabled = true
        applyMicrophoneStyle(true, R.attr.colorAssistantButtonBorderBackground)
    }

    fun disableButtons() {
        keyboardButton.isEnabled = false
        questionButton.isEnabled = false
        microButton.isEnabled = false
    }

    // Unlike disableButtons, this also disables the microphone background and tints the mic with
    // the disabled border color.
    fun disableButtonsWithBorder() {
        keyboardButton.isEnabled = false
        questionButton.isEnabled = false
        microButton.isEnabled = false
        applyMicrophoneStyle(false, R.attr.colorAssistantButtonBorderBackgroundDisabled)
    }

    fun enableKeyboardButton() {
        keyboardButton.isEnabled = true
    }

    fun disableKeyboardButton() {
        keyboardButton.isEnabled = false
    }

    fun disableQuestionButton() {
        questionButton.isEnabled = false
    }

    fun setQuestionAction(action: ActionCommand) {
        // The mic returns to idle before the action runs, so any pulse or listening loop is
        // already ended when the command executes.
        questionButton.setOnClickListener {
            resetMicrophone()
            action.execute()
        }
    }

    fun setKeyboardAction(action: ActionCommand) {
        keyboardButton.setOnClickListener {
            resetMicrophone()
            action.execute()
        }
    }

    fun setMicroAction(action: ActionCommand) {
        microButton.setOnClickListener {
            resetMicrophone()
            action.execute()
        }
    }

    fun playEndAnimation() {
        animator.animateEnd(containerLayout) {}
    }

    fun startPulsingAnimation() {
        animationView.visibility = View.VISIBLE

        // In each 1500 ms cycle, the background grows to 1.6x scale and fades from 1 to 0.2 while
        // animationView fades in. The cycle then restarts from the start values, indefinitely,
        // until resetMicrophone ends the set.
        val animM = ObjectAnimator.ofPropertyValuesHolder(microphoneBackground,
                PropertyValuesHolder.ofFloat("scaleX", 1.6f),
                PropertyValuesHolder.ofFloat("scaleY", 1.6f))
        animM.duration = CIRCLE_ANIMATION_DURATION
        animM.repeatCount = ValueAnimator.INFINITE
        animM.repeatMode = ValueAnimator.RESTART

        val animLC = ObjectAnimatorFactory.fade(animationView, 0.0f, 1.0f)
        animLC.duration = CIRCLE_ANIMATION_DURATION
        animLC.repeatCount = ValueAnimator.INFINITE
        animLC.repeatMode = ValueAnimator.RESTART

        val animo = ObjectAnimatorFactory.fade(microphoneBackground, 1.0f, 0.2f)
        animo.duration = CIRCLE_ANIMATION_DURATION
        animo.repeatCount = ValueAnimator.INFINITE
        animo.repeatMode = ValueAnimator.RESTART

        animatorSet.play(animM).with(animLC).with(animo)
        animatorSet.start()
    }

    fun startListeningAnimation() {
        // Progress is reset to 0 so the transition plays from its first frame, once, because loop
        // is false below.
        microButton.setComposition(micToAuraListeningComposition)
        microButton.setProgress(0F)
        microphoneBackground.enableAmplitude()

        // Once the transition has played, keep looping only the listening part of the animation
        microButton.addAnimatorListener(object : VoidAnimatorListener() {
            // The listener removes itself so it fires only once. Afterwards playback is clamped to
            // progress 0.53–1, so in a 100-frame composition frames 53 to 100 repeat.
            override fun onAnimationEnd(animation: Animator) {
                microButton.removeAnimatorListener(this)
                microphoneBackground.enableAmplitude()
                microButton.loop(true)
                microButton.setMinAndMaxProgress(SAFE_AMPLITUDE_PROGRESS, FULL_AMPLITUDE_PROGRESS)
            }
        })

        microButton.loop(false)
        // resumeAnimation continues from the current progress, which was just set to 0, so the
        // transition plays from its start.
        microButton.resumeAnimation()
    }

    fun startThinkingAnimation() {
        // The background circle is reset before the thinking loop replaces the mic artwork.
        microphoneBackground.resetCircle()
        microButton.setComposition(thinkingComposition)
        microButton.setProgress(0F)
        microButton.loop(true)
        microButton.resumeAnimation()
    }

    fun startAuraToMicAnimation() {
        microButton.setComposition(auraToMicComposition)
        microButton.setProgress(0F)
        microButton.loop(false)
        microButton.playAnimation()

        // Adding this listener after playAnimation still works, because the end callback arrives
        // later on the UI thread.
        microButton.addAnimatorListener(object : VoidAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                microButton.removeAnimatorListener(this)
                // After the one-shot transition, the mic drops back to the idle composition.
                resetMicrophone()
            }
        })
    }

    fun setMicrophoneBackgroundScale(scale: Float) {
        // Scale values come from the caller, such as amplitude readings during listening, and go
        // straight to the background.
        microphoneBackground.onAmplitudeChanged(scale)
    }

    fun resetMicrophone() {
        // end() jumps the pulse animators to their end values (1.6 scale, 0.2 alpha), so the
        // explicit assignments below are needed to restore the resting look.
        animatorSet.end()
        microButton.setComposition(micComposition)
        microButton.setProgress(0F)
        animationView.visibility = View.GONE
        microphoneBackground.alpha = 1f
        microphoneBackground.scaleX = 1f
        microphoneBackground.scaleY = 1f
    }

    fun areAllButtonsDisabled(): Boolean {
        // This returns true only when all three buttons are disabled.
        return !(keyboardButton.isEnabled || questionButton.isEnabled || microButton.isEnabled)
    }

    private fun applyMicrophoneStyle(enabled: Boolean, @AttrRes attrColor: Int) {
        microphoneBackground.isEnabled = enabled
        // KeyPath "**" matches every layer, so the whole mic drawing is tinted with the theme
        // color. SRC_ATOP keeps the artwork's own alpha.
        microButton.addValueCallback(com.airbnb.lottie.model.KeyPath("**"), com.airbnb.lottie.LottieProperty.COLOR_FILTER, com.airbnb.lottie.value.LottieValueCallback<android.graphics.ColorFilter>(PorterDuffColorFilter(MediaSessionCompat.colorFromThemeAttribute(context, attrColor), PorterDuff.Mode.SRC_ATOP)))
        microButton.invalidate()
    }

    private companion object {
        /**
         * These two values are fractions of composition progress, not frame numbers, and bound the
         * looping listening segment.
         */
        const val SAFE_AMPLITUDE_PROGRESS = 0.53f
        const val FULL_AMPLITUDE_PROGRESS = 1f
        const val CIRCLE_ANIMATION_DURATION = 1500L
    }
}
