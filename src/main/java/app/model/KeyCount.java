package app.model;

public class KeyCount {
    public String key;
    public int count;
    /**
     * imageUri is accepted but discarded; only key and count are kept.
     */
    public KeyCount(String key, int count, int imageUri) {
        this.key = key;
        this.count = count;
    }
}
