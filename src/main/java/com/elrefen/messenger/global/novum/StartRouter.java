/*
 * Decides where the app goes at startup and when adding an account, recovering one or escalating
 * login, by building an intent for the right activity and starting it from the injected context.
 * isNewLoginFlow reads the login4p active flag and selects between this package's StartActivity
 * and the legacy one in the login.view package. startAddAccount also reads the separate login4p
 * enabled flag. routeOnStart first subscribes to push, then lets a pending legacy-credential
 * migration take priority over any navigation.
 */
package com.elrefen.messenger.global.novum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elrefen.deferred.Done;
import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.global.novum.domain.Login4pConfigFlags;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginPhoneActivity;
import com.elrefen.messenger.global.novum.ui.view.StartActivity;
import com.elrefen.messenger.migration.usecase.CanMigrateLegacyCredentials;
import com.elrefen.messenger.migration.usecase.StartMigrateLegacyCredentials;
import com.elrefen.messenger.notifications.fcm.domain.SubscribeToNonAuthenticatedPush;
import com.elrefen.ui.feedback.FeedbackProvider;

import javax.inject.Inject;

/**
 * This class is responsible for routing the flow management for the component StartActivity.
 */
public class StartRouter {

    public final Context context;
    public final Login4pConfigFlags configFlags;
    public final FeedbackProvider feedbackProvider;
    public final CanMigrateLegacyCredentials canMigrateCredentials;
    public final StartMigrateLegacyCredentials migrateCredentials;
    public final SubscribeToNonAuthenticatedPush subscribePush;

    @Inject
    public StartRouter(@ForActivity Context context,
                       Login4pConfigFlags configFlags,
                       FeedbackProvider feedbackProvider,
                       CanMigrateLegacyCredentials canMigrateCredentials,
                       StartMigrateLegacyCredentials migrateCredentials,
                       SubscribeToNonAuthenticatedPush subscribePush){
        this.context = context;
        this.configFlags = configFlags;
        this.feedbackProvider = feedbackProvider;
        this.canMigrateCredentials = canMigrateCredentials;
        this.migrateCredentials = migrateCredentials;
        this.subscribePush = subscribePush;
    }

    public void routeOnStart(Bundle savedInstanceState){
        subscribePush.subscribe();

        // Routing happens in the migration check's done callback: when migration is possible it
        // starts, and no activity is launched from here.
        canMigrateCredentials.canMigrate().done((Done.Immediately<Boolean>) canMigrate -> {
            if (canMigrate) {
                migrateCredentials.start();
            } else {
                Intent intent;
                if(isNewLoginFlow()) {
                    intent = new Intent(context, StartActivity.class);
                } else {
                    intent = new Intent(context, com.elrefen.messenger.global.login.view.StartActivity.class);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // A non-null saved state is copied into the start intent's extras; startDefault
                // passes null, so that path adds none.
                if (savedInstanceState != null) {
                    intent.putExtras(savedInstanceState);
                }
                context.startActivity(intent);
            }
        });
    }

    public void showNoConnectionError(){
        feedbackProvider.alertDialog(R.string.error_settings_no_connection).show();
    }

    public void startAddAccount(){
        Intent intent;

        if (isNewLoginFlow()) {
            // Within the new flow, an enabled login4p flag picks the loader and otherwise phone
            // login opens; both carry the ADD_ACCOUNT mode.
            if (configFlags.isLogin4pEnabled()) {
                intent = new Intent(context, LoginLoaderActivity.class);
                intent.putExtra("loginMode", LoginMode.ADD_ACCOUNT);
            } else {
                intent = new Intent(context, LoginPhoneActivity.class);
                intent.putExtra("loginMode", LoginMode.ADD_ACCOUNT);
            }
        } else {
            intent = new Intent(context, com.elrefen.messenger.global.login.view.StartActivity.class);
            // The legacy path passes an empty username instead of a login mode.
            Bundle b = new Bundle();
            b.putString("username", "");
            intent.putExtras(b);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void startDefault(){
        routeOnStart(null);
    }

    public final boolean isNewLoginFlow(){
        return configFlags.isLogin4pActive();
    }

    /**
     * The parameter named context is a user-context string that shadows the field, which is why
     * the Context is reached as this.context.
     */
    public void startEscalationLogin(String returnUrl, String context) {
        Intent intent = new Intent(this.context, LoginLoaderActivity.class);
        intent.putExtra("loginMode", LoginMode.ESCALATION);
        // Passes the user context and the URL to open after login, alongside the escalation mode,
        // to the loader.
        intent.putExtra("userContext", context);
        intent.putExtra("afterLoginUrl", returnUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.context.startActivity(intent);
    }

    public void startAccountRecovery() {
        // The chained setFlags and setAction bind only to the legacy intent, so the new-flow
        // StartActivity starts with neither the clear-top flag nor the recover action.
        Intent intent = isNewLoginFlow() ?
                new Intent(context, StartActivity.class) :
                new Intent(context, com.elrefen.messenger.global.login.view.StartActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .setAction("com.elrefen.messenger.ACTION_RECOVER_ACCOUNT");
        context.startActivity(intent);
    }
}
