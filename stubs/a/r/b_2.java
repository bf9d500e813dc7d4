// Stand-in for AndroidX multidex's MultiDexApplication: a plain Application.
package a.r;

import android.app.Application;

public class b_2 extends Application {
}
