/*
 * Plain mutable holder of four public text sizes; it applies no rule itself.
 */
package app.language.model;

/**
 * Text sizes in sp for the ad template's views; a size of zero or less leaves that view unchanged.
 */
public class NativeTemplateStyle {
    public float callToActionTextSize;
    public float primaryTextSize;
    public float secondaryTextSize;
    public float bodyTextSize;
}
