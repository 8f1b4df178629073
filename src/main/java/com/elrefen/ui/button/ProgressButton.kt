/*
 * Frame that switches between a labelled button and a progress bar, both inflated from one layout.
 * setup stores the label and click action and applies them to the button. showLoading detaches the
 * listener, blanks the label and shows the bar. showButton hides the bar and, by default,
 * reapplies the stored label and action.
 */
package com.elrefen.ui.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.elrefen.ui.R
import com.elrefen.ui.feedback.ProgressoBar

class ProgressButton(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    val button: Button
    val progressBar: ProgressoBar
    /**
     * No-op until setup stores a real action.
     */
    var onClick: () -> Unit = {}
        private set

    var buttonText: CharSequence = ""
        private set

    init {
        inflate(context, R.layout.button_with_progress, this)
        button = findViewById(R.id.button_with_progress)
        progressBar = findViewById(R.id.button_progress_bar)
    }

    fun showLoading() {
        // Detaching the listener stops clicks from firing while loading.
        button.setOnClickListener(null)
        progressBar.visibility = View.VISIBLE
        button.text = ""
    }

    /**
     * The defaults restore what setup last stored. Enabled resets to true through setup's default.
     */
    fun showButton(text: CharSequence = buttonText, onClick: () -> Unit = this.onClick) {
        progressBar.visibility = View.GONE
        setup(text, onClick)
    }

    fun setup(buttonText: CharSequence, onClick: () -> Unit = {}, enabled: Boolean = true) {
        button.setOnClickListener { onClick() }
        button.text = buttonText
        button.isEnabled = enabled

        this.buttonText = buttonText
        this.onClick = onClick
    }

    fun setButtonEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }
}
