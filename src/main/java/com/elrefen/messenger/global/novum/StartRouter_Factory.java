/*
 * Creates StartRouter instances for dependency injection from six providers, captured once in
 * final fields through either the constructor or the static create method. Unlike the other
 * factories here, the providers are fixed at construction, so get() needs no prior setup beyond
 * non-null providers. Each get() call builds a new StartRouter, asking every provider for a value
 * in constructor-parameter order.
 */
package com.elrefen.messenger.global.novum;

import android.content.Context;

import com.elrefen.messenger.global.novum.domain.Login4pConfigFlags;
import com.elrefen.messenger.migration.usecase.CanMigrateLegacyCredentials;
import com.elrefen.messenger.migration.usecase.StartMigrateLegacyCredentials;
import com.elrefen.messenger.notifications.fcm.domain.SubscribeToNonAuthenticatedPush;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartRouter_Factory implements Factory<StartRouter> {
  /**
   * Final and set once by the constructor; the two migration providers supply the check and the
   * start action used by routeOnStart.
   */
  public final Provider<Context> contextProvider;

  public final Provider<Login4pConfigFlags> configFlagsProvider;

  public final Provider<FeedbackProvider> feedbackProvider;

  public final Provider<CanMigrateLegacyCredentials> canMigrateCredentialsProvider;

  public final Provider<StartMigrateLegacyCredentials> migrateCredentialsProvider;

  public final Provider<SubscribeToNonAuthenticatedPush> subscribePushProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get().
   */
  public StartRouter_Factory(
      Provider<Context> contextProvider,
      Provider<Login4pConfigFlags> configFlagsProvider,
      Provider<FeedbackProvider> feedbackProvider,
      Provider<CanMigrateLegacyCredentials> canMigrateCredentialsProvider,
      Provider<StartMigrateLegacyCredentials> migrateCredentialsProvider,
      Provider<SubscribeToNonAuthenticatedPush> subscribePushProvider) {
    this.contextProvider = contextProvider;
    this.configFlagsProvider = configFlagsProvider;
    this.feedbackProvider = feedbackProvider;
    this.canMigrateCredentialsProvider = canMigrateCredentialsProvider;
    this.migrateCredentialsProvider = migrateCredentialsProvider;
    this.subscribePushProvider = subscribePushProvider;
  }

  @Override
  public StartRouter get() {
    Provider<Context> contextProvider = this.contextProvider;
    Provider<Login4pConfigFlags> configFlagsProvider = this.configFlagsProvider;
    Provider<FeedbackProvider> feedbackProvider = this.feedbackProvider;
    Provider<CanMigrateLegacyCredentials> canMigrateCredentialsProvider = this.canMigrateCredentialsProvider;
    Provider<StartMigrateLegacyCredentials> migrateCredentialsProvider = this.migrateCredentialsProvider;
    Provider<SubscribeToNonAuthenticatedPush> subscribePushProvider = this.subscribePushProvider;

    // Order matters here and matches the StartRouter constructor: context, config flags, feedback
    // provider, migration check, migration starter, then push subscription.
    return new StartRouter(
          contextProvider.get(),
          configFlagsProvider.get(),
          feedbackProvider.get(),
          canMigrateCredentialsProvider.get(),
          migrateCredentialsProvider.get(),
          subscribePushProvider.get()
        );
  }

  /**
   * Static entry point that forwards to the constructor; it produces a factory, not a router.
   */
  public static StartRouter_Factory create(
      Provider<Context> contextProvider,
      Provider<Login4pConfigFlags> configFlagsProvider,
      Provider<FeedbackProvider> feedbackProvider,
      Provider<CanMigrateLegacyCredentials> canMigrateCredentialsProvider,
      Provider<StartMigrateLegacyCredentials> migrateCredentialsProvider,
      Provider<SubscribeToNonAuthenticatedPush> subscribePushProvider) {
    return new StartRouter_Factory(
        contextProvider,
        configFlagsProvider,
        feedbackProvider,
        canMigrateCredentialsProvider,
        migrateCredentialsProvider,
        subscribePushProvider);
  }
}
