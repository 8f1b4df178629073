/*
 * Inflates the banner layout that matches a ConversationBannerViewModel subtype into a container
 * and binds its texts, image and click callbacks. It then slides the container down from above
 * into place. renderBanner waits for a pre-draw pass so that a measured height sets the start
 * offset. hide slides the container back up by its own height and sets it to GONE at the end. Both
 * animations last 350 ms.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.banner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.elrefen.common.imageloader.ImageLoader
import com.elrefen.messenger.R
import javax.inject.Inject

class ConversationBannerRenderer @Inject constructor(
    private val layoutInflater: LayoutInflater,
    private val imageLoader: ImageLoader,
) {

    @Suppress("LongMethod")
    fun renderBanner(viewModel: ConversationBannerViewModel, container: ViewGroup) {
        // Clearing first leaves one banner in the container when renderBanner is called again.
        container.removeAllViews()

        // The when is used as an expression over a sealed class, so a new subtype must get its own
        // branch here.
        val view = when (viewModel) {
            is ConversationBannerViewModel.CardConversationBannerViewModel -> {
                // With attachToRoot set to true, inflate returns the container itself, so view is
                // the container and findViewById searches it.
                layoutInflater.inflate(R.layout.conversation_banner_card, container, true).also { view ->
                    view.findViewById<Button>(R.id.close_button).setOnClickListener { viewModel.dismissAction() }
                    view.findViewById<Button>(R.id.deep_link_button).apply {
                        setOnClickListener { viewModel.mainAction() }
                        text = viewModel.mainActionTitle
                    }
                    view.findViewById<TextView>(R.id.card_title).text = viewModel.title
                    view.findViewById<TextView>(R.id.card_message).text = viewModel.subtitle
                    val brandLogo = view.findViewById<ImageView>(R.id.brand_logo)
                    imageLoader.loadUri(viewModel.imageUri).into(brandLogo)
                }
            }
            is ConversationBannerViewModel.ButtonConversationBannerViewModel -> {
                layoutInflater.inflate(R.layout.conversation_banner_button, container, true).also { view ->
                    view.findViewById<Button>(R.id.button_add_contact).apply {
                        text = viewModel.text
                        setOnClickListener { viewModel.action() }
                    }
                }
            }
        }
        val viewTreeObserver = view.viewTreeObserver
        // Pre-draw runs after layout, so the height is already measured. For example, a height of
        // 120 px gives a start translationY of -120, which is then animated to 0.
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                container.translationY = -view.height.toFloat()
                val valueAnimator = ObjectAnimator.ofFloat(container, View.TRANSLATION_Y, 0f).apply {
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(anim: Animator) {
                            // The container becomes visible only once the animation starts, when
                            // it is already offset, so it does not first appear in its final
                            // position.
                            container.visibility = View.VISIBLE
                        }
                    })
                }
                valueAnimator.setDuration(CONVERSATION_TIME_ANIM_MILLIS).start()
                // Removing the listener makes the slide-in run only once. Calling remove on an
                // observer that is no longer alive throws, which is why isAlive is checked first.
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(this)
                } else {
                    // The observer captured at registration is no longer alive, so use the view's current one.
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                }
                // Returning true lets this frame draw, with the container already at its start
                // offset.
                return true
            }
        })
    }

    fun hide(container: ViewGroup) {
        // The slide goes from the current translation to minus the current height, e.g. a 120 px
        // container ends at -120. GONE is set only at the end, so the banner stays visible while
        // it slides.
        val valueAnimator = ObjectAnimator.ofFloat(container, View.TRANSLATION_Y, -container.height.toFloat()).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(anim: Animator) {
                    container.visibility = View.GONE
                }
            })
        }
        valueAnimator.setDuration(CONVERSATION_TIME_ANIM_MILLIS).start()
    }

    private companion object {
        private const val CONVERSATION_TIME_ANIM_MILLIS = 350L

    }
}
