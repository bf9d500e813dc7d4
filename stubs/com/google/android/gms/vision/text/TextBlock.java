// Stand-in for Play-services vision's TextBlock: its bounding box and its text (lines joined by
// "\n").
package com.google.android.gms.vision.text;

import android.graphics.Rect;

public class TextBlock {
    private final Rect box;
    private final String text;

    public TextBlock(Rect box, String text) {
        this.box = box;
        this.text = text;
    }

    public Rect getBoundingBox() {
        return box;
    }

    public String getValue() {
        return text;
    }
}
