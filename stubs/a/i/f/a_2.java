// Stand-in for AndroidX core's ContextCompat: a(context, permission) is checkSelfPermission,
// a(context, colourId) getColor.
package a.i.f;

import android.content.Context;
import android.os.Process;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int a(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
