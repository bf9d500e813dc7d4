/*
 * Holds one favourite entry as public mutable fields: its id, its text and a language index.
 */
package app.model;

public class FavouriteItem {

   public int id;
    public String text;
    public int languageIndex;

    /**
     * All three values are stored exactly as given, with no null or range checks.
     */
    public FavouriteItem(int id, String text,int languageIndex) {

        this.id=id;
        this.text = text;
        this.languageIndex = languageIndex;
    }
}
