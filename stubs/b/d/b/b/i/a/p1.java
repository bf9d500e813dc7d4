package b.d.b.b.i.a;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the ads SDK's internal native-ad image: its drawable.
 */
public class p1 {
    public Drawable drawable;
}
