package b.d.b.b.a;

/**
 * Stand-in for the ads SDK's AdRequest (obfuscated name); a_2 is its Builder, a() builds it.
 */
public class d_2 {

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
