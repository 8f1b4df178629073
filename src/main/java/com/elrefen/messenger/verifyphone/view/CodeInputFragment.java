/*
 * Shows the verification-code entry screen, whose layout is bound to an injected
 * CodeInputViewModel. newInstance packs the next delivery mode and any last error into the
 * arguments as enum names, and onViewCreated turns them back into enums on the view model.
 * onAttach makes the hosting activity, which must implement CodeInputListener, the view model's
 * listener and records the screen change. The StepView loading and state calls go straight to the
 * view model.
 */
package com.elrefen.messenger.verifyphone.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.commons.ui.adapter.ScreenTransitionController;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.ioc.IoCFragment;
import com.elrefen.messenger.databinding.ScreenVerificationCodeInputBinding;
import com.elrefen.messenger.verifyphone.domain.DeliveryMode;
import com.elrefen.messenger.verifyphone.domain.VerificationError;
import com.elrefen.messenger.verifyphone.domain.state.StateData;
import com.elrefen.messenger.verifyphone.presenter.CodeInputViewModel;

import dagger.Subcomponent;

import javax.inject.Inject;

public class CodeInputFragment extends IoCFragment implements StepView {
    @Inject
    public CodeInputViewModel viewModel;
    @Inject
    public ScreenTransitionController screenTransitionController;

    public static CodeInputFragment newInstance(StateData state) {
        Bundle args = new Bundle();
        // Enum names are stored so that valueOf can restore them later; when there is no last
        // error, the error_code key is simply absent.
        args.putString("next_delivery_mode", state.getNextDelivery().toString());
        state.getLastError().ifPresent(error -> args.putString("error_code", error.toString()));

        CodeInputFragment fragment = new CodeInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof CodeInputListener) {
            // A host that is not a CodeInputListener throws IllegalStateException before the
            // screen change is recorded.
            viewModel.setListener((CodeInputListener) activity);
        } else {
            throw new IllegalStateException("Activity for this fragment must implement CodeInputListener");
        }
        screenTransitionController.navigateToScreen(Screen.REGISTRATION_ENTER_CODE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenVerificationCodeInputBinding binding = ScreenVerificationCodeInputBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override public void onDestroyView() {
        // Released before the base class tears the view down, which pairs with the binding made in
        // onCreateView.
        viewModel.release();
        super.onDestroyView();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle params = getArguments();
        viewModel.nextDeliveryMode()
                .set(DeliveryMode.valueOf(params.getString("next_delivery_mode")));
        String code = params.getString("error_code");
        // A missing error_code means no error was present at creation; lastError is then left as
        // the view model has it.
        if (code != null) {
            viewModel.lastError().set(VerificationError.valueOf(code));
        }
    }

    @Override public void showLoading() {
        viewModel.loading().set(true);
    }

    @Override public void setState(StateData state) {
        viewModel.setState(state);
    }

    @Override public Injector<CodeInputFragment> createInjector(IoCActivity activity) {
        return activity.injectorOfType(InjectionComponentProvider.class)
                .getCodeInputInjectionComponent();
    }

    @Override public void hideLoading() {
        viewModel.loading().set(false);
    }

    public interface InjectionComponentProvider {
        InjectionComponent getCodeInputInjectionComponent();
    }

    @FragmentSingleton
    @Subcomponent
    public interface InjectionComponent extends Injector<CodeInputFragment> {
    }
}
