// Stand-in for Play-services vision's Frame: d the bitmap, b image bytes (unused here), a the
// metadata (a width, b height).
package b.d.b.b.o;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class b_2 {
    public final a_2 a = new a_2();
    public ByteBuffer b;
    public Bitmap d;

    public b_2(Object unused) {
    }

    public static class a_2 {
        public int a;
        public int b;
    }
}
