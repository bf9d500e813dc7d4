package app.model;

public class IndexedLabel {

   public int index;
    public String label;
    public int size;

    /**
     * All three values are stored exactly as given, with no null or range checks.
     */
    public IndexedLabel(int index, String label,int size) {

        this.index=index;
        this.label = label;
        this.size = size;
    }
}
