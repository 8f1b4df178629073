/*
 * Forwards every property change from an Observable to the callback, whichever observable or
 * property changed; the callback must be set before a change arrives.
 */
package com.elrefen.messenger.ui.databind;

import androidx.databinding.Observable;

import com.elrefen.commons.base.Func0;

public class OnPropertyChangedCallbackAdapter extends Observable.OnPropertyChangedCallback {

    public Func0 callback;

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        callback.execute();
    }
}
