/*
 * Renders an editable text field for one Input, with the label shown as the hint and the current
 * value as the text. Each edit is written back into the Input before the change listener is
 * notified.
 */
package com.elrefen.messenger.support.supportflow.ui.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.pedrogomez.renderers.Renderer
import com.elrefen.messenger.R
import com.elrefen.messenger.core.text.VoidTextWatcher
import com.elrefen.support.supportflow.ui.model.Input

class InputRenderer(private val listener: OnChangeListener) : Renderer<Input>() {

    private lateinit var input: EditText

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.support_flow_input_row, parent, false)
    }

    override fun setUpView(view: View) {
        input = view.findViewById(R.id.input)
    }

    override fun hookListeners(rootView: View) {
        input.addTextChangedListener(object : VoidTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The model is updated first, so the listener already sees the new value.
                content.currentValue = s.toString()
                listener.onChange()
            }
        })
    }

    override fun render() {
        input.hint = content.label
        // setText also fires the watcher added in hookListeners, which writes the same value back
        // and calls onChange again.
        input.setText(content.currentValue)
    }
}
