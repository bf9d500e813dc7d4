/*
 * Wraps a single text label in one public mutable field.
 */
package app.model;

public class MonthItem {
   public String text;

    /**
     * index is ignored; only the text is kept.
     */
    public MonthItem(String text, int index) {

        this.text = text;

    }
}
