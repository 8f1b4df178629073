/*
 * Screen that shows an app update described by an AppUpdateData extra and binds it to
 * AppUpdateViewModel. Each incoming intent, first or new, passes through handleIntent, which
 * either finishes on a closing flag or missing extra, or loads the data into the view model. The
 * screen finishes whenever the view model reports the update as not presentable, both at creation
 * and after any property change. Back is allowed only for dismissable updates; otherwise back
 * restarts this screen in a cleared task with the closing flag so the app exits.
 */
package com.elrefen.messenger.appupdate.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.commons.analytics.Screen;
import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.commons.ui.behaviour.UnsecureScreen;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.R;
import com.elrefen.messenger.appupdate.ui.viewmodel.AppUpdateViewModel;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.databinding.ActivityAppUpdateBinding;

import javax.inject.Inject;

public class AppUpdateActivity extends BaseActivity
    implements AppUpdateViewModel.View, UnsecureScreen {

    @Inject public AppUpdateViewModel viewModel;

    public ActivityAppUpdateBinding binding;

    @ActivitySingleton
    public interface InjectionComponent extends Injector<AppUpdateActivity> {}

    @Override
    public Injector<AppUpdateActivity> createInjector(AppInjectionComponent parent) {
        return ((ApplicationInjectionComponent) parent)
                .appUpdateInjectionComponent(new AppActivityModule(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated only when the intent carried usable data; a closing or empty
        // intent has already called finish().
        if (handleIntent(getIntent())) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_app_update);
            binding.setViewModel(viewModel);
            // Any change, including notifyChange() after a refreshed update arrives, re-checks
            // presentability, so a refresh that makes the update not presentable closes the
            // screen.
            viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    finishIfNotPresentable(AppUpdateActivity.this);
                }
            });
            // Covers data that was not presentable already at load time, before any change
            // callback could fire.
            if(!viewModel.isPresentable()) {
                finish();
            }
        }
    }

    @Override public void onResume() {
        super.onResume();
        // The view model removes the stored update only when it is dismissable, so a mandatory
        // update stays stored and shows again.
        viewModel.removeLastUpdate();
        screenTransitionController.navigateToScreen(Screen.APP_UPDATE);
    }

    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    public final boolean handleIntent(Intent intent) {
        // The closing flag is tested before the extra, so the relaunch from onBackPressed finishes
        // even without update data; a missing extra also finishes.
        final AppUpdateData extra = (AppUpdateData) intent.getSerializableExtra("extra_app_update");
        if (intent.getBooleanExtra("so_long_and_thanks_for_all_the_fish", false) || extra == null) {
            finish();
            return false;
        } else {
            viewModel.loadUpdateData(this, extra);
            return true;
        }
    }

    @Override public void onBackPressed() {
        // Dismissable is read live from the view model, so it follows data refreshed from the API.
        if(viewModel.isDismissable()) {
            super.onBackPressed();
        } else {
            // Restart in a cleared task with the closing flag so the app exits instead of going back
            final Intent intent = new Intent(this, AppUpdateActivity.class);
            intent.putExtra("so_long_and_thanks_for_all_the_fish", true);
            intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK |
                     Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Static helper so the anonymous callback in onCreate can reach the activity's view model and
     * finish it.
     */
    public static void finishIfNotPresentable(AppUpdateActivity activity) {
        if(!activity.viewModel.isPresentable())
            activity.finish();
    }
}
