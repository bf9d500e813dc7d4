// Stand-in for Play-services vision's TextBlock: a() the bounding box, b() the text (lines joined
// by "\n").
package b.d.b.b.o.d;

import android.graphics.Rect;

public class a_2 {
    private final Rect box;
    private final String text;

    public a_2(Rect box, String text) {
        this.box = box;
        this.text = text;
    }

    public Rect a() {
        return box;
    }

    public String b() {
        return text;
    }
}
