// Stand-in for AndroidX AppCompat's AlertDialog: the framework AlertDialog showing the builder's
// view.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final Context context;
        public final AlertController.AlertParams P = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            P.mView = view;
            return this;
        }

        /**
         * Applies only mView; AppCompat's create also applies the layout id, spacing and other
         * parameters.
         */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            if (P.mView != null) dialog.setView(P.mView);
            return dialog;
        }
    }
}
