package com.elrefen.commons.ui.databind;

import androidx.databinding.Observable;

import com.elrefen.commons.base.Func0;

/**
 * Callback that, when any observable field changes, runs an action.
 */
public class OnPropertyChangedCallbackAdapter extends Observable.OnPropertyChangedCallback {

    /**
     * Runs the action for any change, whatever the observable or property id.
     */
    public final Func0 action;

    public OnPropertyChangedCallbackAdapter(Func0 func) {
        this.action = func;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        this.action.execute();
    }

}
