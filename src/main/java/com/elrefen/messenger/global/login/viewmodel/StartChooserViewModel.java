/*
 * Backs the start screen. On construction it copies the slide list from StartScreenSlideFactory
 * and builds the sign-in button label from a format string filled with the app name. openSignIn()
 * records the register tap and asks the navigator to start sign-up.
 */
package com.elrefen.messenger.global.login.viewmodel;

import androidx.databinding.ObservableField;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.R;
import com.elrefen.messenger.global.login.LoginNavigator;
import com.elrefen.messenger.global.login.model.StartScreenSlideFactory;
import com.elrefen.messenger.global.login.model.StartScreenSlideItem;
import com.elrefen.statistics.analytics.GlobalLoginAnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StartChooserViewModel {

    public final StartScreenSlideFactory startScreenSlideFactory;
    public final LoginNavigator loginNavigator;
    public final ResourceProvider resourceProvider;
    public final GlobalLoginAnalyticsTracker analyticsTracker;

    /**
     * Filled once in the constructor and exposed through getSlides() as the same mutable list.
     */
    public final List<StartScreenSlideItem> slides = new ArrayList<>();
    public final ObservableField<String> buttonText = new ObservableField<>();

    @Inject public StartChooserViewModel(
            StartScreenSlideFactory startScreenSlideFactory,
            LoginNavigator loginNavigator,
            ResourceProvider resourceProvider,
            GlobalLoginAnalyticsTracker analyticsTracker) {
        this.startScreenSlideFactory = startScreenSlideFactory;
        this.loginNavigator = loginNavigator;
        this.resourceProvider = resourceProvider;
        this.analyticsTracker = analyticsTracker;

        // addAll copies the factory's current slides into this list, so later output from the
        // factory is not reflected here.
        slides.addAll(this.startScreenSlideFactory.createSlides());
        this.buttonText.set(resourceProvider.getString(R.string.start_button_already_in_elrefen_sign_in_without_brand,
                resourceProvider.getString(R.string.messenger_app_name)));
    }

    public List<StartScreenSlideItem> getSlides() {
        return slides;
    }

    public ObservableField<String> getButtonText() {
        return buttonText;
    }

    /**
     * Logs the tap before navigating, so the event is recorded even when navigation leaves this
     * screen.
     */
    public void openSignIn() {
        analyticsTracker.trackRegisterTapped();
        loginNavigator.startSignUp();
    }
}
