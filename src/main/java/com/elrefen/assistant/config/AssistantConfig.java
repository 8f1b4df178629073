/*
 * Holds the assistant's per-account settings as six mutable fields. The chained setters change
 * this object in place and return it. withNotificationCount and withOnboardingSeen go through
 * copy(), so the caller's instance keeps its old values and only the returned copy carries the new
 * one.
 */
package com.elrefen.assistant.config;

/**
 * The assistant's settings for the current account, as stored by AssistantConfigKeyValueStorage.
 * Setters return this instance; the with* methods return a changed copy.
 */
public class AssistantConfig {
    private boolean enabled;
    /**
     * Read by both getNotificationCounter and getNotificationCount.
     */
    private int notificationCounter;
    private String onboardingCardId;
    private boolean loadOnOnboarding;
    private String country;
    private String interfaceLanguage;

    public boolean isEnabled() {
        return enabled;
    }

    public AssistantConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public int getNotificationCounter() {
        return notificationCounter;
    }

    /**
     * Returns the same field as getNotificationCounter, so either name reads one value.
     */
    public int getNotificationCount() {
        return notificationCounter;
    }

    public AssistantConfig setNotificationCounter(int notificationCounter) {
        this.notificationCounter = notificationCounter;
        return this;
    }

    public String getOnboardingCardId() {
        return onboardingCardId;
    }

    public AssistantConfig setOnboardingCardId(String onboardingCardId) {
        this.onboardingCardId = onboardingCardId;
        return this;
    }

    public boolean isLoadOnOnboarding() {
        return loadOnOnboarding;
    }

    public AssistantConfig setLoadOnOnboarding(boolean loadOnOnboarding) {
        this.loadOnOnboarding = loadOnOnboarding;
        return this;
    }

    public String getCountry() {
        return country;
    }

    public AssistantConfig setCountry(String country) {
        this.country = country;
        return this;
    }

    public String getInterfaceLanguage() {
        return interfaceLanguage;
    }

    public AssistantConfig setInterfaceLanguage(String interfaceLanguage) {
        this.interfaceLanguage = interfaceLanguage;
        return this;
    }

    /**
     * Example: on a config with counter 3, withNotificationCount(0) returns a copy with counter 0,
     * while the original still reports 3.
     */
    public AssistantConfig withNotificationCount(int notificationCount) {
        return copy().setNotificationCounter(notificationCount);
    }

    /** Whether the assistant still opens on the onboarding card. */
    public AssistantConfig withOnboardingSeen(boolean loadOnOnboarding) {
        // The argument goes into loadOnOnboarding unchanged, on a copy; the receiver keeps its old
        // flag.
        return copy().setLoadOnOnboarding(loadOnOnboarding);
    }

    /**
     * Copies all six fields into a new instance; a field added to the class must also be added
     * here, or both with* methods would drop it.
     */
    private AssistantConfig copy() {
        return new AssistantConfig().setEnabled(enabled).setNotificationCounter(notificationCounter)
                .setOnboardingCardId(onboardingCardId).setLoadOnOnboarding(loadOnOnboarding)
                .setCountry(country).setInterfaceLanguage(interfaceLanguage);
    }
}
