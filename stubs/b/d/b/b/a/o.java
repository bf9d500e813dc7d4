package b.d.b.b.a;

/**
 * Stand-in for the ads SDK's VideoController (obfuscated name). The plain ads carry no video, so
 * a() (has video content) is false and callbacks never fire.
 */
public class o {
    public boolean a() {
        return false;
    }

    public void a(a_2 callbacks) {
    }

    public static abstract class a_2 {
        public void a() {
        }
    }
}
