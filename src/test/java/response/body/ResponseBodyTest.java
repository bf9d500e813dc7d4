package response.body;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.IOException;

/** Issue 8, job 4: closing a body closes its source quietly. */
public class ResponseBodyTest {

    @Test
    public void closeClosesTheSourceAndSwallowsItsFailure() {
        final int[] closed = {0};
        f.h failingSource = new f.h() {
            @Override
            public void close() throws IOException {
                closed[0]++;
                throw new IOException("broken source");
            }
        };
        new SizedResponseBody(3, failingSource).close();
        assertEquals(1, closed[0]);
    }
}
