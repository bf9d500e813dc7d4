/*
 * A response body that returns, unchanged, the length and source given to its constructor. The
 * inherited close closes that same source.
 */
package response.body;

import okio.BufferedSource;

/**
 * 继承自{@link ResponseBody}.
 */
public final class SizedResponseBody extends ResponseBody {
    public final long contentLength;
    public final BufferedSource source;

    /**
     * {@link SizedResponseBody}构造函数.
     *
     * @param contentLength 内容长度
     * @param source        源
     */
    public SizedResponseBody(long contentLength, BufferedSource source) {
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override public long contentLength() {
        return contentLength;
    }

    @Override public BufferedSource source() {
        return source;
    }
}
