/*
 * Carries either one history row between storage and the list, or a marker row that takes an ad's
 * place. The two constructors fill the same public fields in different ways, and the marker
 * constructor always sets id to -1.
 */
package app.model;

/**
 * One dbstoring row as the history list shows it, or an ad marker row when made with the two
 * marker strings.
 */
public class HistoryItem {
    public int id;
    /**
     * For database rows this holds the from_lang column, and for ad rows it holds the marker
     * string.
     */
    public String adTag;
    public String fromText;
    public String fromCountry;
    public int fromImage;
    public String dateTime;
    public String toText;
    public String toCountry;
    public int toImage;
    public int toLanguageIndex;
    public int fromLanguageIndex;

    /**
     * Takes the columns in dbstoring order. from_lang becomes adTag, the code and to_lang columns
     * are not kept.
     */
    public HistoryItem(int id, String fromLang, String fromText, int fromImage, String fromNameCountry, String fromCode,
                       String dateTime, String toLang, String toText, int toImage, String toNameCountry, String toCode,
                       int toLanguageIndex, int fromLanguageIndex) {
        this.id = id;
        this.adTag = fromLang;
        this.fromText = fromText;
        this.fromImage = fromImage;
        this.fromCountry = fromNameCountry;
        this.dateTime = dateTime;
        this.toText = toText;
        this.toImage = toImage;
        this.toCountry = toNameCountry;
        this.toLanguageIndex = toLanguageIndex;
        this.fromLanguageIndex = fromLanguageIndex;
    }

    /**
     * Ad marker row: no database id and no date.
     */
    public HistoryItem(String adTag, String fromText) {
        // Every field not set here keeps its Java default, which is null for the strings and 0 for
        // the images and both language indexes.
        this.id = -1;
        this.adTag = adTag;
        this.fromText = fromText;
    }
}
