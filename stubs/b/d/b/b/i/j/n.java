// Stand-in for the text recognizer's native client (Play-services vision), handing on to Debian's
// Tesseract: b() is the engine, the tesseract program on the PATH, or null when it isn't installed.
package b.d.b.b.i.j;

import android.content.Context;

import java.io.File;

public class n {
    public n(Context context, m options) {
    }

    public File b() {
        String path = System.getenv("PATH");
        for (String dir : (path == null ? "/usr/bin" : path).split(File.pathSeparator)) {
            File program = new File(dir, "tesseract");
            if (program.canExecute()) return program;
        }
        return null;
    }
}
