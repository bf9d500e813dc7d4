package b.d.b.b.a;

/**
 * Stand-in for the ads SDK's AdListener (obfuscated name): a() is the close callback, a(int) the
 * failed-load callback. Both do nothing unless overridden.
 */
public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }
}
