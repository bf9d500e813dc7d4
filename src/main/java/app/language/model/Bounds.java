package app.language.model;

/**
 * Rectangle edges stored as floats; left<=right and top<=bottom are not enforced.
 */
public class Bounds {
    public float left;
    public float top;
    public float bottom;
    public float right;
}
