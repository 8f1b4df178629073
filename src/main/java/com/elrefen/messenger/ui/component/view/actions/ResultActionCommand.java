package com.elrefen.messenger.ui.component.view.actions;

/**
 * Actions with an expected result
 */
public abstract class ResultActionCommand<T> implements ActionCommand {

    @Override
    public void execute() {
        // The computed value is discarded. Callers that need it call compute directly.
        compute();
    }

    public abstract T compute();
}
