/*
 * One test checks that closing a SizedResponseBody closes the buffered source beneath it exactly
 * once. The source's IOException must not escape close().
 */
package response.body;

import static org.junit.Assert.assertEquals;

import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;
import org.junit.Test;

import java.io.IOException;


/** Closing a body closes its source quietly. */
public class ResponseBodyTest {

    @Test
    public void closeClosesTheSourceAndSwallowsItsFailure() {
        // A one-element array, so the anonymous source can count its closes.
        final int[] closed = {0};
        Source failingSource = new Source() {
            @Override
            public long read(Buffer sink, long byteCount) {
                return -1;
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }

            @Override
            public void close() throws IOException {
                closed[0]++;
                throw new IOException("broken source");
            }
        };
        // The declared size 3 has nothing to do with the source, which is empty.
        new SizedResponseBody(3, Okio.buffer(failingSource)).close();
        assertEquals(1, closed[0]);
    }
}
