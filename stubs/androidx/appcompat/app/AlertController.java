// Stand-in for AndroidX AppCompat's AlertController; b_2 holds the builder's parameters
// (o the custom view, n its layout id, p whether view spacing was given).
package androidx.appcompat.app;

import android.view.View;

public class AlertController {
    public static class b_2 {
        public View o;
        public int n;
        public boolean p;
    }
}
