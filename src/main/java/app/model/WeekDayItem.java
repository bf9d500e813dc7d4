/*
 * Wraps one text label in a public mutable field, and keeps nothing else.
 */
package app.model;

public class WeekDayItem {
   public String text;

    /**
     * The index argument is accepted but ignored; only text is stored.
     */
    public WeekDayItem(String text,int index) {

        this.text = text;

    }
}
