/*
 * Shows the forgot-password screen. It inflates a data-bound layout, attaches the injected
 * ForgotPasswordViewModel and its toolbar view model, sets up the toolbar and action bar, and then
 * fills the email field from an optional launch extra. The view model drives the screen's content
 * through data binding.
 */
package com.elrefen.messenger.global.login.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.databinding.ScreenForgotPasswordBinding;
import com.elrefen.messenger.global.login.viewmodel.ForgotPasswordViewModel;

import javax.inject.Inject;

public class ForgotPasswordActivity extends BaseActivity implements NonAuthenticatedScreen {

    @Nullable
    public String emailExtra;

    @Inject
    public ForgotPasswordViewModel viewModel;

    public ScreenForgotPasswordBinding binding;

    public void setupViews() {
        setUpToolbar(binding.toolbarLayout.toolbar);
        setUpActionBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before setupViews, which reads binding.toolbarLayout, and
        // viewModel must already be injected by this point, because the following lines call into
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.screen_forgot_password);
        binding.setViewModel(viewModel);
        binding.toolbarLayout.setViewModel(viewModel.getToolBarViewModel());
        setupViews();
        // Blank extras are ignored: for example, "  " trims to length 0, so the email keeps the
        // view model's own value.
        if (emailExtra != null && emailExtra.trim().length() > 0) {
            viewModel.getEmail().set(emailExtra);
        }
    }

    @Override
    public Injector<ForgotPasswordActivity> createInjector(AppInjectionComponent component) {
        return ((ApplicationInjectionComponent) component)
                .forgotPasswordInjectionComponent(new AppActivityModule(this));
    }

    @ActivitySingleton
    public interface InjectionComponent extends Injector<ForgotPasswordActivity> {}
}
