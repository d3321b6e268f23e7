package ir.telsarex.app.upload;

import android.os.Handler;
import android.os.Looper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import java.io.File;
import java.io.FileInputStream;

/**
 * Provides a custom implementation of a {@link RequestBody}, that
 * supports progress notification callbacks.
 */
public class FileRequestBody extends RequestBody {

    private ProgressListener listener;
    private String contentType;
    private File file;

    public FileRequestBody(File file, String contentType, ProgressListener listener) {
        this.contentType = contentType;
        this.file = file;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType + "/*");
    }

    @Override
    public void writeTo(final BufferedSink sink) {
        try {
            // Read once for all progress tasks; for an empty file the first read returns -1, so no
            // task is posted and the percent division never sees a zero length.
            final long fileLength = file.length();
            final byte[] buffer = new byte[2048];
            final FileInputStream in = new FileInputStream(file);
            try {
                Handler handler = new Handler(Looper.getMainLooper());
                for (long uploaded = 0; ; ) {
                    int read = in.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    // Posted before uploaded grows, so each report counts earlier chunks only: a
                    // 5000-byte file reports 0, 40 and 81.
                    handler.post(new ProgressRunnable(uploaded, fileLength));
                    uploaded += read;
                    sink.write(buffer, 0, read);
                }
            } finally {
                in.close();
            }
        } catch (Throwable t) {
            // Any failure, IOException included, is rethrown unchanged through sneakyThrow, since
            // this writeTo declares no checked exception.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable propagates; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Interface for reporting progress
     */
    public interface ProgressListener {
        void onProgress(int progress);
    }

    private class ProgressRunnable implements Runnable {
        private long bytesSent;
        private long totalBytes;

        public ProgressRunnable(final long bytesSent, final long totalBytes) {
            this.bytesSent = bytesSent;
            this.totalBytes = totalBytes;
        }

        @Override
        public void run() {
            int currentProgress = (int) (bytesSent * 100 / totalBytes);
            listener.onProgress(currentProgress);
        }
    }
}
