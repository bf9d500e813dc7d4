package app.model;

public class TextValue {
   public String text;

    /**
     * imageUri is ignored; only the text is kept.
     */
    public TextValue(String text, int imageUri) {

        this.text = text;

    }
}
