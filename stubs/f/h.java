package f;

import java.io.Closeable;

/**
 * Stand-in for the I/O library's buffered byte source; the code only closes it.
 */
public interface h extends Closeable {
}
