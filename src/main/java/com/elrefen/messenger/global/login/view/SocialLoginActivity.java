/*
 * Base for social sign-in screens. It sets the shared layout and orientation and returns the
 * outcome to the calling activity. Subclasses pass a service name that tags every result Intent,
 * and they end with finishWithToken or finishWithError, each of which sets the result and
 * finishes.
 */
package com.elrefen.messenger.global.login.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.messenger.R;

public abstract class SocialLoginActivity extends BaseActivity {
  public final String serviceName;

  public SocialLoginActivity(String serviceName) {
    this.serviceName = serviceName;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Portrait is forced on every version except API 26.
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    setContentView(R.layout.activity_social_login);
  }

  public void finishWithToken(String username, String token, String secret) {
    final Intent intent = new Intent();
    intent.putExtra("service_name", serviceName);
    intent.putExtra("username", username);
    intent.putExtra("token", token);
    // A null secret leaves the "secret" extra out, while username and token are put even when
    // null.
    if (secret != null) {
      intent.putExtra("secret", secret);
    }
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  public void finishWithError(int errorType) {
    final Intent intent = new Intent();
    intent.putExtra("service_name", serviceName);
    intent.putExtra("error_type", errorType);
    setResult(Activity.RESULT_CANCELED, intent);
    finish();
  }
}
