package com.elrefen.messenger.global.novum;

import android.content.Context;

import com.elrefen.messenger.global.novum.domain.Login4pConfigFlags;
import com.elrefen.messenger.migration.usecase.CanMigrateLegacyCredentials;
import com.elrefen.messenger.migration.usecase.StartMigrateLegacyCredentials;
import com.elrefen.messenger.notifications.fcm.domain.SubscribeToNonAuthenticatedPush;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the other factories here, the providers are final and are passed in through the
 * constructor or create().
 */
public final class StartRouter_Factory implements Factory<StartRouter> {
  public final Provider<Context> context;

  public final Provider<Login4pConfigFlags> configFlags;

  public final Provider<FeedbackProvider> feedbackProvider;

  public final Provider<CanMigrateLegacyCredentials> canMigrateCredentials;

  public final Provider<StartMigrateLegacyCredentials> migrateCredentials;

  public final Provider<SubscribeToNonAuthenticatedPush> subscribePush;

  public StartRouter_Factory(
      Provider<Context> context,
      Provider<Login4pConfigFlags> configFlags,
      Provider<FeedbackProvider> feedbackProvider,
      Provider<CanMigrateLegacyCredentials> canMigrateCredentials,
      Provider<StartMigrateLegacyCredentials> migrateCredentials,
      Provider<SubscribeToNonAuthenticatedPush> subscribePush) {
    this.context = context;
    this.configFlags = configFlags;
    this.feedbackProvider = feedbackProvider;
    this.canMigrateCredentials = canMigrateCredentials;
    this.migrateCredentials = migrateCredentials;
    this.subscribePush = subscribePush;
  }

  @Override
  public StartRouter get() {
    Provider<Context> context = this.context;
    Provider<Login4pConfigFlags> configFlags = this.configFlags;
    Provider<FeedbackProvider> feedbackProvider = this.feedbackProvider;
    Provider<CanMigrateLegacyCredentials> canMigrateCredentials = this.canMigrateCredentials;
    Provider<StartMigrateLegacyCredentials> migrateCredentials = this.migrateCredentials;
    Provider<SubscribeToNonAuthenticatedPush> subscribePush = this.subscribePush;

    // Argument order must match the StartRouter constructor parameters.
    return new StartRouter(
          context.get(),
          configFlags.get(),
          feedbackProvider.get(),
          canMigrateCredentials.get(),
          migrateCredentials.get(),
          subscribePush.get()
        );
  }

  /**
   * Only wraps the constructor, with the same parameter order as StartRouter's constructor.
   */
  public static StartRouter_Factory create(
      Provider<Context> context,
      Provider<Login4pConfigFlags> configFlags,
      Provider<FeedbackProvider> feedbackProvider,
      Provider<CanMigrateLegacyCredentials> canMigrateCredentials,
      Provider<StartMigrateLegacyCredentials> migrateCredentials,
      Provider<SubscribeToNonAuthenticatedPush> subscribePush) {
    return new StartRouter_Factory(
        context,
        configFlags,
        feedbackProvider,
        canMigrateCredentials,
        migrateCredentials,
        subscribePush);
  }
}
