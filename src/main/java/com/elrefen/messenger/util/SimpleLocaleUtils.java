/*
 * Tracks the app's language and applies it to Android contexts. setPhoneLanguage and
 * createLocalizedContext update a static currentLocale shared by all instances, and getLanguageTag
 * turns it into a lowercase, dash-separated tag. createLocalizedContext parses the string, builds
 * a context carrying that locale (through createLocaleContext on API 24 and later), and also
 * pushes the locale into the given context's resources and the Application. setPhoneLanguage and
 * getLanguageTagOrDefault fall back to en_US for languages outside supportedLanguages.
 */
package com.elrefen.messenger.util;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.elrefen.commons.log.Logger;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SimpleLocaleUtils {

    /**
     * Static, so every instance and every caller of getLanguageTag sees whatever setPhoneLanguage
     * or createLocalizedContext set last.
     */
    public static Locale currentLocale = new Locale("en_US");

    /**
     * Null until setPhoneLanguage runs; getLanguageTagOrDefault calls toLowerCase on it, so
     * setPhoneLanguage must come first.
     */
    public String phoneLanguage;

    @Inject
    public SimpleLocaleUtils() {
    }

    /**
     * Holds bare lowercase language codes. Lookups lowercase their input first, so "ES" matches
     * but a full tag such as "es_ES" does not.
     */
    public final Set<String> supportedLanguages = new HashSet<String>() {{
        add("en");
        add("es");
        add("eu");
        add("it");
        add("gl");
        add("ca");
        add("fr");
        add("pt");
        add("nl");
    }};

    /**
     * Obtains the language tag for the current locale, returning "en_US" as default if the phone
     * language is not supported.
     *
     * @return the language tag
     */
    public String getLanguageTagOrDefault() {

        // The support check uses phoneLanguage, while the tag returned below is built from
        // currentLocale.
        if (!supportedLanguages.contains(phoneLanguage.toLowerCase())) {
            return "en_US";
        }

        return getLanguageTag();
    }

    public void setPhoneLanguage(String phoneLanguage) {
        Logger.info("LocaleUtils", "setPhoneLanguage " + phoneLanguage);
        this.phoneLanguage = phoneLanguage;

        // Example: "FR" lowercases to "fr", which is supported, so the locale becomes new
        // Locale("FR") (Locale itself lowercases the language). "de" is not in the set, so the
        // fallback is used.
        if (!supportedLanguages.contains(this.phoneLanguage.toLowerCase())) {
            currentLocale = new Locale("en_US");
        } else {
            currentLocale = new Locale(phoneLanguage);
        }
    }

    /**
     * Splits on dash or underscore and builds a Locale from the first two parts. For example,
     * "en-US" becomes "en_US", then ["en","US"], then Locale("en","US"). Returns null for null
     * input.
     */
    public final Locale parseLocale(String localeString) {
        if (localeString != null) {
            // Convert dashes to underscores (Android format is en_US while BCP 47 is en-US).
            String[] locale = localeString.replace("-", "_").split("_");

            // split drops trailing empty strings, so input made only of separators, such as "_",
            // gives an empty array and falls through to null.
            if (locale.length > 0) {
                String language = locale[0];
                // With a single part the language is reused as the country. For example, "ca"
                // becomes language ca and country CA, and getLanguageTag later yields "ca-ca".
                String country =  locale.length == 1 ? locale[0] : locale[1]; // In case
                // it is something like 'cat'
                final Locale newLocale = new Locale(language, country);
                // Side effect: replaces the process-wide default Locale, which affects any
                // formatting that relies on Locale.getDefault().
                Locale.setDefault(newLocale);
                return newLocale;
            }
        }

        return null;
    }


    /**
     * Writes the locale into the context's Resources Configuration in place and refreshes the
     * resources with it. It then hands the same Configuration to the Application's
     * onConfigurationChanged.
     */
    public final void updateResourcesLocale(final Context context, final Locale locale) {
        final Resources resources = context.getResources();
        final Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // The cast assumes the application context is an Application; the null check covers
        // contexts that report no application context.
        Application app = (Application) context.getApplicationContext();
        if (app != null) {
            app.onConfigurationChanged(configuration);
        }
    }

    /**
     * Returns inputContext unchanged when parsing gives null; otherwise it returns a new context
     * carrying the locale. Side effects: currentLocale and the default Locale are updated, and so
     * are inputContext's resources.
     */
    public Context createLocalizedContext(final Context inputContext, final String language) {

        Context context = inputContext;
        try {

            final Locale locale = parseLocale(language);

            // A null locale returns before currentLocale is touched, so the previous app locale
            // stays in effect.
            if (locale == null) {
                return inputContext;
            } else {
                currentLocale = locale;
                Logger.info("LocaleUtils", "Setting new locale! " + language);
            }

            // API 24 added LocaleList, so newer devices go through createLocaleContext, which sets
            // the locale list as well as the primary locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context = createLocaleContext(inputContext, locale);
            } else {
                // Older path: setLocale modifies the Configuration object taken from the
                // Resources, and a configuration context is then derived from it.
                final Configuration conf = inputContext.getResources().getConfiguration();
                conf.setLocale(locale);
                context = inputContext.createConfigurationContext(conf);
            }

            // Also set the locale directly on the resources of the given context.
            updateResourcesLocale(inputContext, locale);

        } catch (final ArrayIndexOutOfBoundsException e) {
            // Both caught exceptions are only logged. The method then returns whatever context it
            // has built so far, which is inputContext if the failure came before the context was
            // created.
            Logger.error("LocaleUtils", "Invalid locale received!" + language, e);
        } catch (final NullPointerException e) {
            Logger.error("LocaleUtils", "Error setting new locale", e);
        }

        return context;
    }

    /**
     * Example: a locale that prints as "en_US" becomes "en-us"; a language-only locale such as
     * "fr" stays "fr".
     */
    public String getLanguageTag() {
        return currentLocale.toString().toLowerCase().replace("_", "-");
    }

    /**
     * Creates a context whose configuration uses the given locale, also setting it as the default
     * locale list.
     *
     * @param context from application
     * @param locale  with the locale to set
     * @return A new context updated
     */
    @TargetApi(Build.VERSION_CODES.N)
    public final Context createLocaleContext(final Context context, final Locale locale) {
        // The Configuration obtained here is modified in place before createConfigurationContext
        // derives the new context from it.
        final Configuration conf = context.getResources().getConfiguration();
        conf.setLocale(locale);

        final LocaleList localeList = new LocaleList(locale);
        // Sets the process-wide default LocaleList, not just the list for the returned context.
        LocaleList.setDefault(localeList);
        conf.setLocales(localeList);
        return context.createConfigurationContext(conf);
    }
}
