// Stand-in for AndroidX AppCompat's AlertController; AlertParams holds the builder's parameters
// (mView the custom view, mViewLayoutResId its layout id, mViewSpacingSpecified whether view
// spacing was given).
package androidx.appcompat.app;

import android.view.View;

public class AlertController {
    /**
     * Holds only three of AppCompat's many builder fields.
     */
    public static class AlertParams {
        public View mView;
        public int mViewLayoutResId;
        public boolean mViewSpacingSpecified;
    }
}
