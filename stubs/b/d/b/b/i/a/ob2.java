package b.d.b.b.i.a;

import b.d.b.b.a.b_2;

/**
 * Stand-in for the ads SDK's internal wrapper of an AdListener.
 */
public class ob2 {
    public ob2(b_2 listener) {
    }
}
