// Stand-in for AndroidX AppCompat's AlertDialog (also named a.b.k.g_2 in the code): the
// framework AlertDialog showing the builder's view.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final Context context;
        public final AlertController.b_2 a_5 = new AlertController.b_2();

        public Builder(Context context) {
            this.context = context;
        }

        /** setView. */
        public Builder a(View view) {
            a_5.o = view;
            return this;
        }

        public AlertDialog newDialog() {
            return new AlertDialog(context);
        }

        /** create. */
        public AlertDialog a() {
            AlertDialog dialog = newDialog();
            if (a_5.o != null) dialog.setView(a_5.o);
            return dialog;
        }
    }
}
