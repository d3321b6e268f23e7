/*
 * Decorates an OkHttp RequestBody so that each chunk written to the network reports a running byte
 * count and the total length to a ProgressListener. Content type, length and the bytes themselves
 * all come from the wrapped body.
 */
package ir.telsarex.app.api;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import java.io.IOException;

// Wraps a request body and reports how many bytes have been written so far.
public class ProgressRequestBody extends RequestBody {
    private final RequestBody delegate;
    private final ProgressListener listener;

    public ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        try {
            return delegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            // -1 is OkHttp's value for an unknown length, and the listener then receives it as the
            // total.
            return -1;
        }
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new ProgressSink is made per write, so the count restarts at zero if the body is
        // written again, such as on a retry.
        BufferedSink bufferedSink = Okio.buffer(new ProgressSink(sink));
        delegate.writeTo(bufferedSink);
        // The buffer holds the tail of the data until flushed. Without this the last bytes would
        // not reach the real sink or be counted.
        bufferedSink.flush();
    }

    public interface ProgressListener {
        void onProgress(long bytesWritten, long contentLength);
    }

    /**
     * Inner, non-static class so it can reach the outer listener and contentLength().
     */
    final class ProgressSink extends ForwardingSink {
        private long bytesWritten = 0L;

        ProgressSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // Counted only after the write succeeds, so a failing write throws before the listener
            // hears of it. Writes of 8192, 8192 and 3616 bytes on a 20000-byte body report 8192,
            // 16384 and 20000.
            bytesWritten += byteCount;
            listener.onProgress(bytesWritten, contentLength());
        }
    }
}
