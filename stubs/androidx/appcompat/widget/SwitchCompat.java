// Stand-in for AndroidX AppCompat's SwitchCompat: the framework Switch.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchCompat extends android.widget.Switch {
    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
