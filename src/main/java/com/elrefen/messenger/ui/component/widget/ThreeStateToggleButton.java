/*
 * Toggle button that adds two custom drawable states, third and spinner, and swaps its click
 * behaviour by mode. In spinner mode a click shows the popup menu, if one is set, and then
 * notifies the menu show listener. Otherwise the caller's own click listener runs. setSpinner and
 * setOnClickListener both reinstall whichever listener getOnClickListener picks for the current
 * mode, so the mode flag and the two stored listeners must stay in step. The third state can only
 * be switched on while in spinner mode.
 */
package com.elrefen.messenger.ui.component.widget;

import android.view.View;
import android.widget.ToggleButton;

import androidx.appcompat.widget.PopupMenu;

import com.elrefen.messenger.R;

public class ThreeStateToggleButton extends ToggleButton {

    protected ThreeStateToggleButton() {
        super(null);
    }

    public interface OnMenuShowListener {
        public void onMenuShow();
    }

    public interface OnItemSelectedListener {

    }

    /**
     * Shows the popup menu when one is set, then notifies the menu show listener.
     */
    private class OnClickMenuListener implements OnClickListener {

        /**
         * Read at click time, so a popup menu or listener set after setSpinner still takes effect;
         * setSpinner points it at the owning button.
         */
        public ThreeStateToggleButton menuButton;

        @Override
        public void onClick(View v) {
            PopupMenu popupMenu = menuButton.popupMenu;
            if(popupMenu != null) {
                popupMenu.show();
            }

            OnMenuShowListener menuShowListener = menuButton.menuShowListener;
            if(menuShowListener != null) {
                menuShowListener.onMenuShow();
            }
        }

    }

    /**
     * Merged into the drawable state by onCreateDrawableState while thirdState is true, so
     * selectors can style the third state.
     */
    public static final int[] thirdStateAttrs = {R.attr.state_third};

    /**
     * Merged the same way while spinnerState is true.
     */
    public static final int[] spinnerStateAttrs = {R.attr.state_spinner};

    public boolean spinnerState;
    public boolean thirdState;
    public PopupMenu popupMenu;
    public OnMenuShowListener menuShowListener;

    public View.OnClickListener spinnerClickListener;

    public View.OnClickListener clickListener;

    /**
     * Returns spinnerClickListener in spinner mode and the caller's clickListener otherwise; the
     * result may be null if the chosen listener was never set.
     */
    private View.OnClickListener getOnClickListener(){
        View.OnClickListener listener = null;

        if(spinnerState){
            listener = spinnerClickListener;
        }else{
            listener = clickListener;
        }

        return listener;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for two extra slots so both custom states fit into the returned array when both
        // flags are set.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
        if ( this.thirdState ) {
            mergeDrawableStates(drawableState, thirdStateAttrs);
        }
        if ( this.spinnerState ) {
            mergeDrawableStates(drawableState, spinnerStateAttrs);
        }
        return drawableState;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Fades the background when disabled and restores full opacity when enabled; does nothing
        // if there is no background.
        if(getBackground() != null) {
            if(isEnabled()) {
                getBackground().setAlpha(0xff);
            } else {
                getBackground().setAlpha(0x59);
            }
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener clickListener){
        this.clickListener = clickListener;
        // In spinner mode this stores the caller's listener but keeps the spinner listener
        // installed; the stored one is installed when setSpinner(false) is called.
        super.setOnClickListener(this.getOnClickListener());
    }

    public void setOnMenuShowListener(OnMenuShowListener listener) {
        this.menuShowListener = listener;
    }


    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    }

    public void setSpinner(boolean spinner) {
        this.spinnerState = spinner;

        // Leaving spinner mode clears the third state, since setThird only works in spinner mode.
        if ( !spinner ) {
            this.thirdState = false;
        }

        // Created once on the first switch into spinner mode and reused afterwards.
        if ( spinner && this.spinnerClickListener == null ) {
            OnClickMenuListener menuListener = new OnClickMenuListener();
            menuListener.menuButton = this;
            this.spinnerClickListener = menuListener;
        }

        // Refreshes first so the new flags show in the drawable state, then installs the listener
        // for the new mode.
        refreshDrawableState();
        super.setOnClickListener(this.getOnClickListener());
    }

    public void setThird(boolean third) {
        // Calls made outside spinner mode are ignored and leave thirdState unchanged.
        if ( this.spinnerState ) {
            this.thirdState = third;
            refreshDrawableState();
        }
    }

}
