package b.d.b.b.i.a;

import b.d.b.b.a.r.j;

/**
 * Stand-in for the ads SDK's internal wrapper of a native-ad loaded-listener.
 */
public class w3 {
    public final j.a_2 a;

    public w3(j.a_2 listener) {
        this.a = listener;
    }
}
