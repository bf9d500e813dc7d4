// Stand-in for AndroidX preference's PreferenceManager: a() is getDefaultSharedPreferences.
package a.s;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class a_2 {
    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
