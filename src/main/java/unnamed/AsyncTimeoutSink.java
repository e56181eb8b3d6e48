/*
 * Wraps an okio Sink so that each close, flush and write chunk on the delegate runs between
 * timeout.enter() and a timeout.exit call. Writes are split into chunks of about 64 KiB, and each
 * chunk gets its own enter/exit pair. An IOException from the delegate is passed to
 * timeout.exit(e), and whatever that call returns is thrown instead.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;

public final class AsyncTimeoutSink implements Sink {

    public final Sink delegate;
    public final t8 timeout;

    public AsyncTimeoutSink(t8 timeout, Sink delegate) {
        this.timeout = timeout;
        this.delegate = delegate;
    }

    @Override
    public final void close() throws IOException {
       // Any throwable reaches the outer catch, including the one returned by exit(e). That catch
       // calls exit(false) and rethrows, so exit(true) runs only when the delegate returned
       // normally; flush follows the same pattern.
       this.timeout.enter();
       try{
           try{
               delegate.close();
           }catch (IOException e){
               throw this.timeout.exit(e);
           }
       }catch (Throwable e) {
           this.timeout.exit(false);
           throw e;
       }
        this.timeout.exit(true);
    }

    @Override
    public final void flush() throws IOException {
        this.timeout.enter();
        try{
            try{
                delegate.flush();
            }catch (IOException e){
                throw this.timeout.exit(e);
            }
        }catch (Throwable e) {
            this.timeout.exit(false);
            throw e;
        }
        this.timeout.exit(true);
    }

    @Override
    public final qi2 timeout() {
        return timeout;
    }

    @Override
    public final String toString() {
        return "AsyncTimeout.sink(" + this.delegate + ")";
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        ByteUtils.checkOffsetAndCount(source.size, 0L, byteCount);

        while(byteCount > 0L) {
            // Write at most 64 KiB at a time, stopping at a segment boundary.
            long toWrite = 0L;

            // Adds segment.c - segment.b for each segment in turn, stopping once the total reaches
            // 65536. If the total reaches byteCount first it is clamped, so a 1000-byte request
            // becomes one chunk of exactly 1000.
            for(v02 segment = source.head; toWrite < 65536L; segment = segment.f) {
                toWrite += (long)(segment.c - segment.b);
                if (toWrite >= byteCount) {
                    toWrite = byteCount;
                    break;
                }
            }

            this.timeout.enter();
            boolean success = false;

            try {
                this.delegate.write(source, toWrite);
                // byteCount shrinks only after the delegate accepts the chunk, so the loop ends
                // only when every requested byte has been handed over.
                byteCount -= toWrite;
                success = true;
            } catch (IOException e) {
                throw this.timeout.exit(e);
            } finally {
                this.timeout.exit(success);
            }
        }
    }
}
