package b.d.b.b.i.a;

/**
 * Stand-in for the ads SDK's internal registry; j.b_4 is the shared ads client.
 */
public class nc2 {
    public static final nc2 j = new nc2();
    public final cc2 b_4 = new cc2();
}
