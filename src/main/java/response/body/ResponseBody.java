/*
 * Abstract response body whose subclasses supply a content length and a BufferedSource. close
 * passes that source to IoUtils.closeQuietly.
 */
package response.body;

import java.io.Closeable;

import okio.BufferedSource;
import response.util.IoUtils;

public abstract class ResponseBody implements Closeable {
    /**
     * 返回内容长度.
     *
     * @return 长度
     */
    public abstract long contentLength();

    /**
     * 得到数据源.
     *
     * @return 数据源
     */
    public abstract BufferedSource source();

    /**
     * 关闭body流.
     */
    @Override public void close() {
        IoUtils.closeQuietly(source());
    }
}
