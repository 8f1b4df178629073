/*
 * Item animator that slides added rows in from the right while fading them in, and slides removed
 * rows out to the right while fading them out. preAnimateAdd sets the starting offset and
 * transparency, and animateAddImpl then animates back to the resting position; rows rendered by
 * HeaderRenderer skip the offset and appear at once.
 */
package com.elrefen.messenger.assistant.ui.view.discoverability.animation.recyclerviewanimators

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.pedrogomez.renderers.RendererViewHolder
import com.elrefen.messenger.support.ticketing.detail.ui.view.renderer.HeaderRenderer

class FadeInRightAnimator : BaseItemAnimator() {
    override fun preAnimateAdd(holder: RecyclerView.ViewHolder) {
        if (holder.isHeaderHolder()) {
            return
        }

        val view = holder.itemView
        // Starts a quarter of the root view's width to the right; with a 1080 px wide root, the
        // row begins 270 px off its resting position.
        view.translationX = view.rootView.width * TRANSLATION_ADD
        view.alpha = ALPHA_DIM
    }

    override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        if (holder.isHeaderHolder()) {
            // A zero-length animation still attaches the add listener, so headers go through the
            // same completion path as other rows.
            ViewCompat.animate(holder.itemView)
                .setDuration(0L)
                .setListener(DefaultAddVpaListener(holder))
                .start()
        } else {
            ViewCompat.animate(holder.itemView)
                .translationX(0f)
                .alpha(ALPHA_FULL)
                .setDuration(addDuration)
                .setInterpolator(interpolator)
                .setListener(DefaultAddVpaListener(holder))
                .setStartDelay(getAddDelay(holder))
                .start()
        }
    }

    override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        ViewCompat.animate(holder.itemView)
            .translationX(holder.itemView.rootView.width * TRANSLATION_REMOVE)
            .alpha(ALPHA_NULL)
            .setDuration(removeDuration)
            .setInterpolator(interpolator)
            .setListener(DefaultRemoveVpaListener(holder))
            .setStartDelay(getRemoveDelay(holder))
            .start()
    }

    private fun RecyclerView.ViewHolder.isHeaderHolder(): Boolean {
        return this is RendererViewHolder && this.renderer is HeaderRenderer
    }

    companion object {
        private const val TRANSLATION_ADD = 0.25f
        private const val TRANSLATION_REMOVE = 0.25f
        private const val ALPHA_NULL = 0f
        private const val ALPHA_DIM = 0f
        private const val ALPHA_FULL = 1f
    }
}
