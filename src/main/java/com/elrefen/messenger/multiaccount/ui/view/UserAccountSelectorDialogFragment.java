/*
 * Builds a non-cancellable alert dialog in which the user picks one of their accounts, binding an
 * injected view model and list adapter to an inflated layout. onCreateDialog wires the view
 * model's observables first: item list changes are pushed into the adapter, and an empty account
 * list closes the dialog. Only then does it ask the view model to load accounts, passing the title
 * resource from the "titleId" argument. Accept switches to the selected account and cancel only
 * reports to analytics. Injection comes from a subcomponent that the hosting activity exposes
 * through InjectionComponentProvider.
 */
package com.elrefen.messenger.multiaccount.ui.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.commons.ui.databind.OnListChangedCallbackAdapter;
import com.elrefen.commons.ui.databind.OnPropertyChangedCallbackAdapter;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.ioc.IoCDialogFragment;
import com.elrefen.messenger.R;
import com.elrefen.messenger.databinding.DialogUserAccountSelectorBinding;
import com.elrefen.messenger.multiaccount.ui.adapter.UserAccountSelectorDialogAdapter;
import com.elrefen.messenger.multiaccount.ui.viewmodel.UserAccountSelectorDialogViewModel;

import dagger.Subcomponent;

import javax.inject.Inject;

public class UserAccountSelectorDialogFragment extends IoCDialogFragment {


    @Inject
    public UserAccountSelectorDialogViewModel viewModel;

    @Inject
    public UserAccountSelectorDialogAdapter adapter;

    public DialogUserAccountSelectorBinding binding;

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DialogUserAccountSelectorBinding.inflate(LayoutInflater.from(getContext()), null, false);
        binding.setUserAccountSelectorViewModel(viewModel);
        // The result arrives after the dialog is built, possibly after state is saved, so the
        // state-loss variant of dismiss is used.
        viewModel.noAccountsAvailable.addOnPropertyChangedCallback(new OnPropertyChangedCallbackAdapter(() -> {
            if (viewModel.noAccountsAvailable.get()) {
                dismissAllowingStateLoss();
            }
        }));
        // Cancellable is turned off on the fragment, the builder and the dialog's outside-touch
        // flag, so only the two buttons close the dialog.
        setCancelable(false);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(binding.getRoot())
                .setCancelable(false)
                .setPositiveButton(R.string.action_accept, (dialogInterface, i) -> viewModel.switchToSelectedAccount())
                .setNegativeButton(R.string.dialog_generic_option_cancel, (dialogInterface, i) -> viewModel.cancel())
                .create();
        dialog.setCanceledOnTouchOutside(false);
        binding.accountList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.accountList.setAdapter(adapter);
        // The view model clears and refills the whole list on every selection, so with no animator
        // the rows are swapped without change animations.
        binding.accountList.setItemAnimator(null);
        viewModel.items.addOnListChangedCallback(new OnListChangedCallbackAdapter<>(adapter::updateItems));
        // This must run after both callbacks are registered, or the loaded items and the
        // empty-list signal could be missed. getArguments() must be non-null here.
        viewModel.loadAccounts(getArguments().getInt("titleId"));

        return dialog;
    }

    @Override
    public Injector<UserAccountSelectorDialogFragment> createInjector(IoCActivity injectorSource) {
        // The hosting activity must provide an injector of type InjectionComponentProvider.
        return injectorSource.injectorOfType(InjectionComponentProvider.class).getUserAccountSelectorInjectionComponent();
    }

    public interface InjectionComponentProvider {
        UserAccountSelectorDialogFragment.InjectionComponent getUserAccountSelectorInjectionComponent();
    }

    @FragmentSingleton
    @Subcomponent
    public interface InjectionComponent extends Injector<UserAccountSelectorDialogFragment> {
    }

}
