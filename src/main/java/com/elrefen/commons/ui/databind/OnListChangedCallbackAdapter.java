/*
 * Turns the five change notifications of an ObservableList into calls of one action with the
 * changed list, dropping the positions and counts.
 */
package com.elrefen.commons.ui.databind;

import androidx.databinding.ObservableList;

import com.elrefen.commons.base.Func1;

/**
 * Callback that, when an observable list changes in any way, runs an action with the whole list.
 */
public class OnListChangedCallbackAdapter<T extends ObservableList> extends ObservableList.OnListChangedCallback<T> {

    public final Func1<T> action;

    /**
     * The action runs once per notification, so a change reported as several range events runs it
     * several times.
     */
    public OnListChangedCallbackAdapter(Func1<T> func) {
        this.action = func;
    }

    @Override
    public void onChanged(T sender) {
        action.call(sender);
    }

    @Override
    public void onItemRangeChanged(T sender, int positionStart, int itemCount) {
        action.call(sender);
    }

    @Override
    public void onItemRangeInserted(T sender, int positionStart, int itemCount) {
        action.call(sender);
    }

    @Override
    public void onItemRangeMoved(T sender, int fromPosition, int toPosition, int itemCount) {
        action.call(sender);
    }

    @Override
    public void onItemRangeRemoved(T sender, int positionStart, int itemCount) {
        action.call(sender);
    }
}
