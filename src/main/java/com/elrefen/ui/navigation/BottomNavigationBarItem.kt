/*
 * A single bottom bar entry that inflates its own icon, badge and label views and exposes setters
 * for them. The icon is taken from a theme attribute resolved when setIcon is called. The badge
 * can be shown or hidden at once, or popped in with a spring animation on both axes.
 */
package com.elrefen.ui.navigation

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.elrefen.ui.R

class BottomNavigationBarItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val icon: ImageView
    private val badge: ImageView
    private val label: TextView

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.bottom_navigation_bar_item, this, true)

        icon = findViewById(R.id.bottom_navigation_bar_item_icon)
        badge = findViewById(R.id.bottom_navigation_bar_item_badge)
        label = findViewById(R.id.bottom_navigation_bar_item_label)
    }

    fun isBadgeVisible(): Boolean {
        return badge.visibility == View.VISIBLE
    }

    fun animateBadge() {
        // The badge starts at zero scale so it grows from nothing toward the spring's final
        // position of 1.0, which is full size.
        badge.scaleX = 0f
        badge.scaleY = 0f
        badge.visibility = View.VISIBLE

        val springForce = SpringForce()
        springForce.setFinalPosition(1.0f)
        // A damping ratio below 1 lets the scale overshoot 1.0 and bounce before it settles.
        springForce.setDampingRatio(0.5f)
        springForce.setStiffness(1500.0f)

        // Both axes share one SpringForce, so width and height scale in step.
        val horizontalSpringAnimation = SpringAnimation(badge, DynamicAnimation.SCALE_X)
        horizontalSpringAnimation.setSpring(springForce)
        horizontalSpringAnimation.start()

        val verticalSpringAnimation = SpringAnimation(badge, DynamicAnimation.SCALE_Y)
        verticalSpringAnimation.setSpring(springForce)
        verticalSpringAnimation.start()
    }

    fun setIcon(@AttrRes iconRes: Int) {
        val typedValue = TypedValue()
        // With resolveRefs false, the raw value is kept and its data field is read as the drawable
        // id. If the theme lacks the attribute, data stays 0 and the method throws.
        context.theme.resolveAttribute(
            iconRes,
            typedValue,
            false
        )

        @DrawableRes val resourceId = typedValue.data
        if (resourceId == 0) {
            throw RuntimeException("Theme drawable is not specified!")
        }

        icon.setImageResource(resourceId)
    }

    fun setLabel(text: String) {
        label.text = text
        label.visibility = View.VISIBLE
    }

    fun setNotificationBadgeVisibility(isVisible: Boolean) {
        badge.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
