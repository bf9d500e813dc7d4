/*
 * Pairs a display word with an int image resource id, both held as public mutable fields.
 */
package app.model;

public class KidsPageItem {
    public String word;
    public int imageResId;
    /**
     * index is accepted but discarded; only word and imageResId are kept.
     */
    public KidsPageItem(String word, int imageResId, int index) {
        this.word = word;
        this.imageResId = imageResId;
    }
}
