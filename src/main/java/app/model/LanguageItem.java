/*
 * Describes one language choice: its name, its position index and three int resource ids for its
 * flag, speak icon and voice icon, all public and mutable.
 */
package app.model;

public class LanguageItem {
  public String name;
    public int flagResId;
    public int index;
    public int speakIconResId;
    public int  voiceIconResId;

    /**
     * Values are stored unchecked, exactly as given.
     */
    public LanguageItem(String name, int flagResId, int index, int speakIconResId, int voiceIconResId) {
        this.name = name;
        this.flagResId = flagResId;
        this.index = index;
        this.speakIconResId = speakIconResId;
        this.voiceIconResId = voiceIconResId;
    }
}
