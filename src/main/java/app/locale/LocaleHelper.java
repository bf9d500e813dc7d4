/*
 * Stores an app language code under SELECTED_LANGUAGE in the default shared preferences and builds
 * contexts whose resources use that language. onAttach reads the stored code, setLocale writes a
 * new one, and both pass the code to localize.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Keeps the app language chosen on the main screen in the default preferences and gives each
 * screen a context in that language.
 */
public class LocaleHelper {

    public static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    /**
     * Wraps a base context in the stored language, or the device language when none is stored.
     */
    public static Context onAttach(Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
        return localize(context, language);
    }

    /**
     * Stores the language code and returns the context in that language.
     */
    public static Context setLocale(Context context, String language) {
        // commit writes synchronously, so the code is already stored when a later onAttach reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SELECTED_LANGUAGE, language).commit();
        return localize(context, language);
    }

    private static Context localize(Context context, String language) {
        // The change is made to a copy of the current configuration, so the original context keeps
        // its own; forLanguageTag turns a code such as "zh-CN" into a locale with a region.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(language));
        return context.createConfigurationContext(configuration);
    }
}
