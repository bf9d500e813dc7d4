package app.model;

public class TextHolder {
   public String text;

    /**
     * The imageUri argument is accepted but ignored; only text is stored.
     */
    public TextHolder(String text,int imageUri) {

        this.text = text;

    }
}
