package com.elrefen.support.ticketing.ui.animations

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.support.ticketing.ui.StepFlowType

/**
 * Slides a removed step out sideways (to the left going forward, to the right going back) and
 * calls back when it is gone. The duration of a step kind can be given in durationMap (by the
 * removed view's class name); others take duration.
 */
class OnRemoveSlideOutAnimator(
    private val stepFlowType: StepFlowType,
    private val duration: Long,
    private val callback: () -> Unit,
    private val durationMap: Map<String, Long>
) : DefaultItemAnimator() {

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        val view = holder.itemView
        val direction = if (stepFlowType == StepFlowType.STEP_BACK) 1 else -1
        view.animate()
            .translationX(direction * view.width.toFloat())
            .alpha(0f)
            .setDuration(durationMap[view.javaClass.name] ?: duration)
            .withEndAction {
                view.translationX = 0f
                view.alpha = 1f
                dispatchRemoveFinished(holder)
                callback()
            }
            .start()
        return false
    }
}
