// Stand-in for AndroidX core's ContextCompat.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int getColor(Context context, int colorId) {
        // Context.getColor needs API 23; ContextCompat falls back to the resources on older
        // versions.
        return context.getColor(colorId);
    }
}
