package b.d.b.b.i.a;

/**
 * Stand-in for the ads SDK's internal mediation adapter creator; it carries nothing.
 */
public class t9 {
}
