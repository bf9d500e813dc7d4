package app.model;

public class RangeSpec {
  public String name;
    public int start;
    public int end;
    public int step;
    public int  limit;

    /**
     * Values are stored unchecked, so start may exceed end and step may be zero.
     */
    public RangeSpec(String name, int start, int end, int step, int limit) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.step = step;
        this.limit = limit;
    }
}
