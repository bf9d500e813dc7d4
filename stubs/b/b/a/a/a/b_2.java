/*
 * Caches purchases by product id in memory and mirrors the whole map as one JSON string in shared
 * preferences; the constructor loads it through g(), and each a() rewrites the entire string.
 */
package b.b.a.a.a;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the in-app billing helper's purchase cache (obfuscated name): b maps product id to
 * purchase, kept in shared preferences under one key; g() reloads it, a() records one purchase.
 */
public class b_2 {
    public final SharedPreferences prefs;
    public final String key;
    public final Map<String, e_2> b = new HashMap<>();

    public b_2(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
        g();
    }

    public void g() {
        b.clear();
        try {
            JSONObject stored = new JSONObject(prefs.getString(key, "{}"));
            for (Iterator<String> ids = stored.keys(); ids.hasNext(); ) {
                String id = ids.next();
                JSONObject purchase = stored.getJSONObject(id);
                b.put(id, new e_2(purchase.getString("data"), purchase.getString("signature")));
            }
        } catch (JSONException ignored) {
        }
    }

    public void a(String productId, String purchaseData, String signature) {
        b.put(productId, new e_2(purchaseData, signature));
        try {
            JSONObject stored = new JSONObject();
            for (Map.Entry<String, e_2> entry : b.entrySet()) {
                stored.put(entry.getKey(), new JSONObject().put("data", entry.getValue().a).put("signature", entry.getValue().b));
            }
            prefs.edit().putString(key, stored.toString()).commit();
        } catch (JSONException ignored) {
        }
    }
}
