/*
 * A close helper for finally blocks. A null argument is skipped, and only an IOException from
 * close is swallowed, so other exceptions still propagate.
 */
package response.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * I/O helpers for the response bodies.
 */
public final class IoUtils {

    /**
     * Closes the given source, ignoring a failure to close it.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
