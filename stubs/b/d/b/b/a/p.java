package b.d.b.b.a;

/**
 * Stand-in for the ads SDK's VideoOptions (obfuscated name); a_2 is its Builder (a = start muted).
 */
public class p {
    public static class a_2 {
        public boolean a;

        public p a() {
            return new p();
        }
    }
}
