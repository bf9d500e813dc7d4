// Stand-in for AndroidX AppCompat's AlertDialog under its obfuscated name (a_2 is its Builder);
// the same dialog as androidx.appcompat.app.AlertDialog.
package a.b.k;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class g_2 extends AlertDialog {
    public g_2(Context context) {
        super(context);
    }

    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) {
            super(context);
        }

        @Override
        public g_2 newDialog() {
            return new g_2(context);
        }

        @Override
        public g_2 a() {
            return (g_2) super.a();
        }
    }
}
