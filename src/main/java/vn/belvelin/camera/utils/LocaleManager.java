/*
 * A single shared object that resolves the app language from the stored preference. When nothing
 * is stored, it falls back to the language of the JVM default locale. It also builds contexts
 * whose resources use a chosen language. getCurrent and getInstance return the same instance, and
 * getLanguageCode returns the same value as getLanguage.
 */
package vn.belvelin.camera.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The app language: the one saved under "language key", else the device language.
 */
public final class LocaleManager {
    private static final LocaleManager INSTANCE = new LocaleManager();

    public static LocaleManager getInstance() {
        return INSTANCE;
    }

    public static LocaleManager getCurrent() {
        return INSTANCE;
    }

    public String getLanguage() {
        String saved = SharedPref.getInstance().getString("language key", "");
        // An empty stored value counts as unset. With nothing saved and a default locale of en-US,
        // this returns "en".
        return saved.isEmpty() ? Locale.getDefault().getLanguage() : saved;
    }

    public String getLanguageCode() {
        return getLanguage();
    }

    public boolean languageVietnam() {
        // True only for the exact code "vi", so a stored "vi-VN" gives false.
        return "vi".equals(getLanguage());
    }

    /**
     * A context whose resources use the given language; an empty language leaves the context as it
     * is.
     */
    public Context wrapContext(Context base, String language) {
        if (language == null || language.isEmpty()) return base;
        Locale locale = new Locale(language);
        // This also changes the process-wide default, so later getLanguage calls with nothing
        // saved return this language.
        Locale.setDefault(locale);
        // Works on a copy of the base configuration, so the base context's own resources stay as
        // they were.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }
}
