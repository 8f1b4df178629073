package com.elrefen.messenger.onboardingwizard;

import android.content.Context;
import android.content.Intent;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.ui.activity.MainActivity;

import javax.inject.Inject;

/**
 * Opens the account section of the main screen from a support chat, where the account onboarding
 * wizard then starts (MainActivity reads the support-chat extra and hands the result to its
 * onboarding presenter).
 */
public class OnboardingWizardAccountNavigationHandler {

  public final Context context;

  @Inject
  public OnboardingWizardAccountNavigationHandler(@ForActivity Context context) {
    this.context = context;
  }

  public void openOnboardingWizard() {
    Intent intent = new Intent(context, MainActivity.class);
    intent.setAction("com.elrefen.messenger.ACTION_START_FROM_ACCOUNT");
    intent.putExtra("extra_account_flow_from_support_chat", true);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    context.startActivity(intent);
  }
}
