// Stand-in for AndroidX collection's ArrayMap: a plain map.
package a.f;

import java.util.HashMap;

public class a_2<K, V> extends HashMap<K, V> {
}
