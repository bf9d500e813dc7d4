package b.d.b.b.i.a;

/**
 * Stand-in for the ads SDK's internal ads client; it carries nothing.
 */
public class cc2 {
}
