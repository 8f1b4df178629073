/*
 * Shows an introductory screen that offers to set up a PIN, and records the screen as seen as soon
 * as it is created. The cancel link asks for confirmation in a dialog: going back closes only the
 * dialog, and accepting closes the screen. Each choice, and the first tap on cancel, is reported
 * to the analytics tracker. The action button opens PIN setup without a transition animation and
 * then closes this screen.
 */
package com.elrefen.messenger.secure.session.view;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.secure.session.SecureSessionNavigator;
import com.elrefen.secure.usecase.MarkPinNfeAsSeen;
import com.elrefen.statistics.analytics.SecureSessionAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import javax.inject.Inject;

public class PinNfeActivity extends BaseActivity {

  @ActivitySingleton public interface InjectionComponent
      extends Injector<PinNfeActivity> {
  }

  @Inject public FeedbackProvider feedbackProvider;
  @Inject public SecureSessionNavigator secureSessionNavigator;
  @Inject public MarkPinNfeAsSeen markPinNfeAsSeen;
  @Inject public SecureSessionAnalyticsTracker analyticsTracker;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.screen_pin_nfe);
    TextView cancelTextView = (TextView)findViewById(R.id.cancel);
    cancelTextView.setOnClickListener(v -> {
      analyticsTracker.trackPinNfeDismiss();
      feedbackProvider.alertDialog(R.string.secure_session_nfe_dialog_description)
          .setTitle(R.string.secure_session_nfe_dialog_title)
          .setNegativeButton(R.string.secure_session_nfe_dialog_back, (dialog, id) -> {
            analyticsTracker.trackPinSetUpLaterNfe("back");
            dialog.dismiss();
          })
          .setPositiveButton(R.string.secure_session_nfe_dialog_accept, (dialog, id) -> {
            analyticsTracker.trackPinSetUpLaterNfe("ok");
            finish();
          })
          .show();
    });
    Button actionButton = findViewById(R.id.action);
    actionButton.setOnClickListener(v -> {
      // No transition animation is requested before navigating to PIN setup, and finish afterwards
      // removes this screen so that back does not return to it.
      overridePendingTransition(0, 0);
      secureSessionNavigator.navigateToSetupPin();
      analyticsTracker.trackPinSetupTap();
      finish();
    });

    // Runs on every onCreate, including recreation, so the screen is marked as seen even when the
    // user leaves without choosing.
    markPinNfeAsSeen.markPinNfeAsSeen();
  }

  @Override public void onResume() {
    super.onResume();
    screenTransitionController.navigateToScreen(Screen.PIN_NFE);
  }

  @Override public Injector<PinNfeActivity> createInjector(AppInjectionComponent component) {
    return ((ApplicationInjectionComponent) component).pinNfeInjectionComponent(new AppActivityModule(this));
  }
}
