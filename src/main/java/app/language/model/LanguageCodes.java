/*
 * Holds the app's language table as parallel arrays that share one picker index, plus a
 * name-to-code map and two small helpers for logging and time formatting. Position i in
 * languageNames, codes and flagResIds is the same language. speakCodes, speechCodes and
 * cameraCodes are copies of codes built by without, with an empty string for each language that
 * feature leaves out. All of it is built during static initialisation, in declaration order,
 * before any caller can read it. The alias fields point at the same arrays, so the spinner and the
 * picker read one list.
 */
package app.language.model;

import android.content.Context;
import android.util.Log;

import com.blastvoice.speak.languages.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The 104 languages in the picker's order (index 21 is English, the preferences' default). Every
 * array here shares that index space; the app-language spinner runs over the same list. An empty
 * code marks a language without speech input, speaking or camera support.
 */
public class LanguageCodes {

    /**
     * requestFrom and requestTo are distinct constants, so a caller can tell a source-language
     * choice from a target-language choice; extraKey is one fixed key string shared by whoever
     * writes and reads it.
     */
    public static final int requestFrom = 1;
    public static final int requestTo = 2;
    public static final String extraKey = "language_index";

    /**
     * The order of this array defines the index space: inserting, removing or moving a name shifts
     * every later index, so codes, flagResIds and every name list passed to without must change
     * with it.
     */
    public static final String[] languageNames = {
            "Afrikaans", "Albanian", "Amharic", "Arabic", "Armenian", "Azerbaijani", "Basque", "Bengali",
            "Belarusian", "Bosnian", "Bulgarian", "Catalan", "Cebuano", "Chichewa", "Chinese Simplified",
            "Chinese Traditional", "Corsican", "Croatian", "Czech", "Danish", "Dutch", "English", "Esperanto",
            "Estonian", "Filipino", "Finnish", "French", "Frisian", "Galician", "Georgian", "German", "Greek",
            "Gujarati", "Haitian Creole", "Hausa", "Hawaiian", "Hebrew", "Hindi", "Hmong", "Hungarian",
            "Indonesian", "Icelandic", "Igbo", "Irish", "Italian", "Japanese", "Javanese", "Kannada", "Kazakh",
            "Khmer", "Korean", "Kurdish", "Kyrgyz", "Lao", "Latin", "Latvian", "Lithuanian", "Luxembourgish",
            "Macedonian", "Malay", "Maltese", "Malagasy", "Malayalam", "Maori", "Marathi", "Mongolian", "Myanmar",
            "Nepali", "Norwegian", "Pashto", "Persian", "Polish", "Portuguese", "Punjabi", "Romanian", "Russian",
            "Samoan", "Scots Gaelic", "Sesotho", "Shona", "Sindhi", "Sundanese", "Serbian", "Sinhala", "Slovak",
            "Slovenian", "Somali", "Spanish", "Swahili", "Swedish", "Tajik", "Tamil", "Telugu", "Thai", "Turkish",
            "Ukrainian", "Urdu", "Uzbek", "Vietnamese", "Welsh", "Xhosa", "Yiddish", "Yoruba", "Zulu"};

    /**
     * Language codes of the translation service, which also serve as speech, speaking and locale
     * codes.
     */
    public static final String[] codes = {
            "af", "sq", "am", "ar", "hy", "az", "eu", "bn", "be", "bs", "bg", "ca", "ceb", "ny", "zh-CN", "zh-TW",
            "co", "hr", "cs", "da", "nl", "en", "eo", "et", "tl", "fi", "fr", "fy", "gl", "ka", "de", "el", "gu",
            "ht", "ha", "haw", "iw", "hi", "hmn", "hu", "id", "is", "ig", "ga", "it", "ja", "jw", "kn", "kk", "km",
            "ko", "ku", "ky", "lo", "la", "lv", "lt", "lb", "mk", "ms", "mt", "mg", "ml", "mi", "mr", "mn", "my",
            "ne", "no", "ps", "fa", "pl", "pt", "pa", "ro", "ru", "sm", "gd", "st", "sn", "sd", "su", "sr", "si",
            "sk", "sl", "so", "es", "sw", "sv", "tg", "ta", "te", "th", "tr", "uk", "ur", "uz", "vi", "cy", "xh",
            "yi", "yo", "zu"};

    /**
     * Flag drawables by the same index; this array must keep the length and order of languageNames
     * so that each flag matches its name.
     */
    public static final int[] flagResIds = {
            R.drawable.afrikaans, R.drawable.albanian, R.drawable.amharic, R.drawable.arabic, R.drawable.armenian,
            R.drawable.azerbaijani, R.drawable.basque, R.drawable.bengali, R.drawable.belarussian, R.drawable.bosnian,
            R.drawable.bulgarian, R.drawable.catalan, R.drawable.cebuano, R.drawable.chichewa,
            R.drawable.chinese_simplified, R.drawable.chinese_traditional, R.drawable.corsican, R.drawable.croatian,
            R.drawable.czech, R.drawable.danish, R.drawable.dutch, R.drawable.english, R.drawable.esperanto,
            R.drawable.estonian, R.drawable.filipino, R.drawable.finnish, R.drawable.french, R.drawable.frisian,
            R.drawable.galician, R.drawable.georgian, R.drawable.german, R.drawable.greek, R.drawable.gujarati,
            R.drawable.haitian_creole, R.drawable.hausa, R.drawable.hawaiian, R.drawable.hebrew, R.drawable.hindi,
            R.drawable.hmong, R.drawable.hungarian, R.drawable.indonesian, R.drawable.icelandic, R.drawable.igbo,
            R.drawable.irish, R.drawable.italian, R.drawable.japanese, R.drawable.javanese, R.drawable.kannada,
            R.drawable.kazakh, R.drawable.khmer, R.drawable.korean, R.drawable.kurdish, R.drawable.kyrgyz,
            R.drawable.lao, R.drawable.latin, R.drawable.latvian, R.drawable.lithuanian, R.drawable.luxembourgish,
            R.drawable.macedonian, R.drawable.malay, R.drawable.maltese, R.drawable.malagasy, R.drawable.malayalam,
            R.drawable.maori, R.drawable.marathi, R.drawable.mongolian, R.drawable.myanmar, R.drawable.nepali,
            R.drawable.norwegian, R.drawable.pashto, R.drawable.persian, R.drawable.polish, R.drawable.portuguese,
            R.drawable.punjabi, R.drawable.romanian, R.drawable.russian, R.drawable.samoan, R.drawable.scots_gaelic,
            R.drawable.lesotho, R.drawable.shona, R.drawable.sindhi, R.drawable.sundanese, R.drawable.serbian,
            R.drawable.sinhala, R.drawable.slovak, R.drawable.slovenian, R.drawable.somali, R.drawable.spanish,
            R.drawable.swahili, R.drawable.swedish, R.drawable.tajik, R.drawable.tamil, R.drawable.telugu,
            R.drawable.thai, R.drawable.turkish, R.drawable.ukrainian, R.drawable.urdu, R.drawable.uzbek,
            R.drawable.vietnamese, R.drawable.welsh, R.drawable.afrikaans, R.drawable.yiddish, R.drawable.yoruba,
            R.drawable.zulu};

    /**
     * The spinner's rows are the same languages.
     */
    public static final int[] flagIds = flagResIds;
    /**
     * displayNames and localeCodes, like flagIds, are the same array objects and not copies; final
     * only fixes the reference, so writing an element through one name changes it under all of
     * them.
     */
    public static final String[] displayNames = languageNames;
    public static final String[] localeCodes = codes;

    /**
     * The static block below fills this map once from languageNames and codes; the map itself
     * stays mutable, so a later put would change the lookup for every reader.
     */
    public static final Map<String, String> languageCodeMap = new HashMap<>();

    /**
     * Speaking: the languages the picker shows with the volume-off icon have no code.
     */
    public static final String[] speakCodes = without("Amharic", "Azerbaijani", "Basque", "Belarusian", "Bosnian",
            "Bulgarian", "Cebuano", "Chichewa", "Corsican", "Estonian", "Filipino", "Frisian", "Galician", "Georgian",
            "Gujarati", "Haitian Creole", "Hausa", "Hawaiian", "Hebrew", "Hmong", "Igbo", "Irish", "Javanese",
            "Kannada", "Kazakh", "Kurdish", "Kyrgyz", "Lao", "Latin", "Lithuanian", "Luxembourgish", "Macedonian",
            "Malay", "Maltese", "Malagasy", "Malayalam", "Maori", "Marathi", "Mongolian", "Myanmar", "Pashto",
            "Persian", "Punjabi", "Samoan", "Scots Gaelic", "Sesotho", "Shona", "Sindhi", "Sinhala", "Slovenian",
            "Somali", "Swahili", "Tajik", "Telugu", "Ukrainian", "Uzbek", "Welsh", "Xhosa", "Yiddish", "Yoruba",
            "Zulu");

    /**
     * Speech input: the languages the picker shows with the mic-off icon have no code.
     */
    public static final String[] speechCodes = without("Albanian", "Belarusian", "Bosnian", "Cebuano", "Chichewa",
            "Corsican", "Esperanto", "Estonian", "Frisian", "Haitian Creole", "Hausa", "Hawaiian", "Hmong", "Igbo",
            "Irish", "Javanese", "Kazakh", "Kurdish", "Kyrgyz", "Latin", "Luxembourgish", "Macedonian", "Maltese",
            "Malayalam", "Maori", "Mongolian", "Myanmar", "Persian", "Punjabi", "Romanian", "Russian", "Samoan",
            "Scots Gaelic", "Sinhala", "Spanish", "Ukrainian", "Uzbek", "Welsh", "Xhosa", "Yiddish", "Yoruba");

    /**
     * Camera: text recognition reads Latin script only, so languages written in other scripts have
     * no code.
     */
    public static final String[] cameraCodes = without("Amharic", "Arabic", "Armenian", "Bengali", "Belarusian",
            "Bulgarian", "Chinese Simplified", "Chinese Traditional", "Georgian", "Greek", "Gujarati", "Hebrew",
            "Hindi", "Japanese", "Kannada", "Kazakh", "Khmer", "Korean", "Kyrgyz", "Lao", "Macedonian", "Malayalam",
            "Marathi", "Mongolian", "Myanmar", "Nepali", "Pashto", "Persian", "Punjabi", "Russian", "Sindhi",
            "Serbian", "Sinhala", "Tajik", "Tamil", "Telugu", "Thai", "Ukrainian", "Urdu", "Yiddish");

    static {
        // Static initialisers run in textual order, so this loop runs after every field above is
        // set; it reads codes at the same index as languageNames, so codes must be at least as
        // long, and a duplicate name would keep only its later code.
        for (int i = 0; i < languageNames.length; i++) {
            languageCodeMap.put(languageNames[i], codes[i]);
        }
    }

    /**
     * A copy of codes with "" for the named languages.
     */
    private static String[] without(String... names) {
        // Static field initialisers call this method, so codes and languageNames must be declared
        // above the fields that call it; if they were declared below, they would still be null and
        // codes.length would throw NullPointerException.
        List<String> unsupported = Arrays.asList(names);
        String[] result = new String[codes.length];
        // Names are matched exactly, so a misspelled name in the argument list leaves that
        // language's code in place. Example: without("Amharic") returns a new array equal to codes
        // except that result[2] is "".
        for (int i = 0; i < codes.length; i++) {
            result[i] = unsupported.contains(languageNames[i]) ? "" : codes[i];
        }
        return result;
    }

    /**
     * Records a screen or button event in the log.
     */
    public static void logEvent(Context context, String event) {
        // The log tag is fixed and the message starts with the runtime class name of the context,
        // so the event "open" from a MainActivity instance logs "MainActivity: open"; a null
        // context throws NullPointerException.
        Log.i("LanguageCodes", context.getClass().getSimpleName() + ": " + event);
    }

    /**
     * The current time in the given pattern, for example "16-12-2026 09:05AM" for "dd-MM-yyyy hh:mma".
     */
    public static String formatNow(String pattern) {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads; the default locale decides the month and AM/PM text, and an invalid
        // pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
