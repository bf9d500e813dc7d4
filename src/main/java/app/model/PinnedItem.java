/*
 * Carries either one pinned row between storage and the pinned list, or a marker row that takes an
 * ad's place. Both constructors fill the same public fields, and the marker constructor always
 * sets pinId to -1.
 */
package app.model;

/**
 * One pindb row as the pinned list shows it, or an ad marker row when made with the two marker
 * strings.
 */
public class PinnedItem {
    public int pinId;
    /**
     * For database rows this holds the from_lang column, and for ad rows it holds the marker
     * string.
     */
    public String kind;
    public String fromText;
    public String fromCountry;
    public int fromFlag;
    public String date;
    public String toText;
    public String toCountry;
    public int toFlag;
    public int toIndex;
    public int fromIndex;

    /**
     * Takes the columns in pindb order. from_lang becomes kind, the code and to_lang columns are
     * not kept.
     */
    public PinnedItem(int id, String fromLang, String fromText, int fromImage, String fromNameCountry, String fromCode,
                      String dateTime, String toLang, String toText, int toImage, String toNameCountry, String toCode,
                      int toIndex, int fromIndex) {
        this.pinId = id;
        this.kind = fromLang;
        this.fromText = fromText;
        this.fromFlag = fromImage;
        this.fromCountry = fromNameCountry;
        this.date = dateTime;
        this.toText = toText;
        this.toFlag = toImage;
        this.toCountry = toNameCountry;
        this.toIndex = toIndex;
        this.fromIndex = fromIndex;
    }

    /**
     * Ad marker row: no database id and no date.
     */
    public PinnedItem(String kind, String fromText) {
        // Fields not set here keep their Java defaults, which is null for the strings and 0 for
        // the flags and both indexes.
        this.pinId = -1;
        this.kind = kind;
        this.fromText = fromText;
    }
}
