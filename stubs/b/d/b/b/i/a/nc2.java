package b.d.b.b.i.a;

/**
 * Stand-in for the ads SDK's internal registry; instance.client is the shared ads client.
 */
public class nc2 {
    public static final nc2 instance = new nc2();
    public final cc2 client = new cc2();
}
