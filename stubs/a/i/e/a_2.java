// Stand-in for AndroidX core's ActivityCompat: a() is requestPermissions.
package a.i.e;

import android.app.Activity;

public class a_2 {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
