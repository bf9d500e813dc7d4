package response.body;

/**
 * 继承自{@link ResponseBody}.
 */
public final class SizedResponseBody extends ResponseBody {
    /**
     * Both values are kept as given and never change. The length is not checked against the
     * source.
     */
    public final long contentLength;
    public final f.h source;

    /**
     * {@link SizedResponseBody}构造函数.
     *
     * @param contentLength 内容长度
     * @param source        源
     */
    public SizedResponseBody(long contentLength, f.h source) {
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override public long contentLength() {
        return contentLength;
    }

    @Override public f.h source() {
        return source;
    }
}
