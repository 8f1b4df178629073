/*
 * A screen with no UI of its own that hands any incoming deep-link URI to the processor and, when
 * a notification token was supplied, logs the read and resets the notification count before
 * finishing. Its dependencies come from the injector built in createInjector, and its token field
 * from the extra injector. onCreate reads the injected fields right after super.onCreate, so they
 * must be set by then.
 */
package com.elrefen.messenger.deeplinking.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.config.usecase.ResetMvnoNotificationCount;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.deeplinking.domain.ProcessDeepLinkWithWebViewFallback;
import com.elrefen.messenger.mvno.usecase.LogReadMvnoComm;

import javax.inject.Inject;

public class DeepLinkingActivity extends BaseActivity implements NonAuthenticatedScreen {

   @Inject public ProcessDeepLinkWithWebViewFallback deepLinkProcessor;
   @Inject public ResetMvnoNotificationCount resetMvnoNotificationCount;
   @Inject public LogReadMvnoComm logReadMvnoComm;
   /**
    * Stays null when the launching intent has no token extra, because the extra injector writes
    * the field only for a non-null extra.
    */
   @Nullable public String mvnoNotificationToken;

   /**
    * Builds an explicit intent whose data URI is what onCreate later passes to the deep-link
    * processor.
    */
   public static Intent createIntent(Context context, Uri uri) {
      return new Intent(context, DeepLinkingActivity.class).setData(uri);
   }

   @Override public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Uri data = getIntent().getData();
      // A launch with no URI, such as one carrying only a token, skips processing but still runs
      // the token branch below.
      if (data != null) {
         deepLinkProcessor.process(data);
      }
      if (mvnoNotificationToken != null) {
         logReadMvnoComm.execute(mvnoNotificationToken);
         // Runs only after the read has been logged for the same token, and only when a token
         // exists.
         resetMvnoNotificationCount.execute();
      }
      // Finishes on every path, including when neither a URI nor a token is present.
      finish();
   }

   /**
    * Casts the component to the messenger application component, so passing any other component
    * type throws ClassCastException.
    */
   @Override public Injector<DeepLinkingActivity> createInjector(AppInjectionComponent appInjectionComponent) {
      return ((ApplicationInjectionComponent) appInjectionComponent).deepLinkingInjectionComponent(
            new AppActivityModule(this));
   }

   @ActivitySingleton public
   interface InjectionComponent extends Injector<DeepLinkingActivity> {
   }
}
