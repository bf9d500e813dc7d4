// Stand-in for Glide's DiskCacheStrategy; a is the strategy the code passes (ALL).
package b.c.a.n.n;

public class k {
    public static final k a = new k();
}
