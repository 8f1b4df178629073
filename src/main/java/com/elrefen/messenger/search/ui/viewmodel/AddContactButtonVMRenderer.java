/*
 * Inflates the view model's button layout and appends it to the container. It then wires a click
 * on the view with the model's id to run the model's command.
 */
package com.elrefen.messenger.search.ui.viewmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class AddContactButtonVMRenderer {

    public final AddContactButtonVM viewModel;
    public final ViewGroup container;
    public final LayoutInflater inflater;

    public AddContactButtonVMRenderer(LayoutInflater inflater, ViewGroup container, AddContactButtonVM viewModel) {
        this.inflater = inflater;
        this.container = container;
        this.viewModel = viewModel;
    }

    public void render() {
        ActionCommand command = this.viewModel.getCommand();
        // Inflated with a null parent and added afterwards, so the root's XML layout parameters
        // are dropped and the container's defaults apply.
        View viewCommandHolder = inflater.inflate(viewModel.getLayoutId(), null);
        container.addView(viewCommandHolder);
        View view = viewCommandHolder.findViewById(viewModel.getViewId());
        // If the layout has no view with that id, the button is still added, but clicking it does
        // nothing.
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    command.execute();
                }
            });
        }
    }

}
