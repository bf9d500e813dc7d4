// Stand-in for Glide (the image loader): a(activity) / b(context) give the request manager (j).
package b.c.a;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    public static j a(Activity activity) {
        return new j(activity);
    }

    public static j b(Context context) {
        return new j(context);
    }
}
