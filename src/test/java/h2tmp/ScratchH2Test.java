package h2tmp;

import android.graphics.*;
import android.util.SparseArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import java.io.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchH2Test {
    @Test
    public void t() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(900, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(90);
        canvas.drawText("good morning", 40, 150, paint);
        try (FileOutputStream o = new FileOutputStream("/tmp/h2pic.png")) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, o); }
        BitmapFactory.Options op = new BitmapFactory.Options(); op.inSampleSize = 2;
        Bitmap b2 = BitmapFactory.decodeFile("/tmp/h2pic.png", op);
        System.err.println("decoded " + b2.getWidth() + "x" + b2.getHeight());
        b.d.b.b.o.d.b_2 r = new b.d.b.b.o.d.b_2(new b.d.b.b.i.j.n(RuntimeEnvironment.getApplication(), new b.d.b.b.i.j.m()), null);
        b.d.b.b.o.b_2 f = new b.d.b.b.o.b_2(null); f.d = b2;
        SparseArray<b.d.b.b.o.d.a_2> s = r.a(f);
        System.err.println("blocks " + s.size());
        for (int i = 0; i < s.size(); i++) System.err.println(s.valueAt(i).a() + " [" + s.valueAt(i).b() + "]");
    }
}
