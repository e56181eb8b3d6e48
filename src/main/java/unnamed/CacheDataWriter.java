/*
 * Fills a cache with the byte range of one DataSpec by reading it through a CacheDataSource, whose
 * reads from upstream are written into the cache. execute walks from the spec's position toward
 * the end, skips spans the cache already holds and opens the source for each uncached gap. It
 * reports request length, total cached bytes and newly read bytes to an optional listener. The end
 * may start unknown (-1) and is then resolved from content metadata or the opened source. The
 * volatile canceled flag is checked before each block, open and read, and stops execute with
 * InterruptedIOException.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

import java.io.IOException;
import java.io.InterruptedIOException;
import com.google.android.exoplayer2.upstream.DataSourceUtil;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class CacheDataWriter {

    public final void execute() throws IOException {
        if (canceled) {
            throw new InterruptedIOException();
        } else {
            // Bytes already cached in the requested range count as done from the start, so later
            // skips of cached spans do not add to this total.
            this.bytesCachedTotal = this.cache.getCachedBytes(this.cacheKey, this.dataSpec.position, this.dataSpec.length);
            // A length of -1 means the request is unbounded, so the end comes from the cache's
            // content metadata and stays -1 if that is unknown too.
            if (this.dataSpec.length != -1L) {
                this.endPosition = this.dataSpec.length + this.dataSpec.position;
            } else {
                long contentLength = ContentMetadata.getContentLength(this.cache.getContentMetadata(this.cacheKey));
                this.endPosition = contentLength == (long)-1 ? (long)-1 : contentLength;
            }

            CacheWriter.ProgressListener progressListener = this.progressListener;
            if (progressListener != null) {
                // Sends a first report with zero new bytes before any reading.
                progressListener.onProgress(this.getRequestLength(), this.bytesCachedTotal, 0L);
            }

            while(true) {
                // The loop exits only once the end is known and reached. With an unknown end, the
                // last block resolves it.
                if (this.endPosition != (long)-1 && this.readPosition >= this.endPosition) {
                    return;
                } else {
                    if (this.canceled) {
                        throw new InterruptedIOException();
                    }

                    // Remaining bytes to the end, or Long.MAX_VALUE when the end is unknown. For
                    // example, readPosition 100 and endPosition 1000 give 900.
                    long blockLength = this.endPosition == (long)-1 ? Long.MAX_VALUE : this.endPosition - this.readPosition;
                    // Cache.getCachedLength returns the length of the cached span at readPosition,
                    // or minus the length of the uncached span. With bytes 100 to 399 cached and
                    // 400 to 999 missing, it returns 300 at 100, and after the skip it returns
                    // -600, so skippedBytes is 600.
                    long cachedBytes = this.cache.getCachedLength(this.cacheKey, this.readPosition, blockLength);
                    long skippedBytes;
                    if (cachedBytes > 0L) {
                        // Already cached, move past it.
                        this.readPosition += cachedBytes;
                        continue;
                    } else if ((skippedBytes = -cachedBytes) == Long.MAX_VALUE) {
                        skippedBytes = -1L;
                    }

                    final long start = this.readPosition;
                    long end = this.readPosition + skippedBytes;
                    // The block is the last one when the gap reaches the known end or is
                    // unbounded. Only then may the end be corrected from what the source reports
                    // or delivers.
                    boolean isLastBlock = end == this.endPosition || skippedBytes == -1L;
                    CacheDataSource dataSource = this.dataSource;
                    boolean dataSourceOpened = false;
                    long resolvedLength = -1;

                    // First tries a request sized exactly to the gap. If opening fails, the source
                    // is closed quietly and the unbounded request below is tried instead.
                    if(skippedBytes != -1) {
                        DataSpec.Builder build = this.dataSpec.buildUpon();
                        build.setPosition(start);
                        build.setLength(skippedBytes);

                        DataSpec newDataSpec = build.build();

                        try {
                            resolvedLength = dataSource.open(newDataSpec);
                            dataSourceOpened = true;
                        } catch (IOException ioException) {
                            DataSourceUtil.closeQuietly(dataSource);
                        }
                    }

                    // Fall back to a request of unbounded length.
                    if(!dataSourceOpened) {
                        // Checks for cancellation again before paying for a second open.
                        if(canceled)
                            throw new InterruptedIOException();

                        DataSpec.Builder build = this.dataSpec.buildUpon();
                        build.setPosition(start);
                        build.setLength(-1);

                        DataSpec newDataSpec = build.build();

                        // If even the unbounded open fails, the source is closed and the exception
                        // reaches the caller.
                        try {
                            resolvedLength = dataSource.open(newDataSpec);
                        } catch (IOException ioException1) {
                            DataSourceUtil.closeQuietly(dataSource);
                            throw ioException1;
                        }
                    }

                    int bytesCachedBlock = 0;
                    try {
                        // When the source reports a length for the last block, the end is
                        // corrected to start plus that length, and progress is re-reported with
                        // the new request length. For example, start 400 and resolvedLength 500
                        // make endPosition 900.
                        if (isLastBlock && resolvedLength != -1L) {
                            end = start + resolvedLength;
                            if (this.endPosition != end) {
                                this.endPosition = end;
                                CacheWriter.ProgressListener listener = this.progressListener;
                                if (listener != null) {
                                    listener.onProgress(this.getRequestLength(), this.bytesCachedTotal, 0L);
                                }
                            }
                        }

                        int bytesRead = 0;

                        // Reads until the source returns -1 for end of input. Each chunk adds to
                        // both totals and is reported with its size.
                        while(bytesRead != -1) {
                            if (this.canceled) {
                                throw new InterruptedIOException();
                            }

                            bytesRead = dataSource.read(this.buffer, 0, this.buffer.length);
                            if (bytesRead != -1) {
                                this.bytesCachedTotal += bytesRead;
                                CacheWriter.ProgressListener listener = this.progressListener;
                                if (listener != null) {
                                    listener.onProgress(
                                            this.getRequestLength(), this.bytesCachedTotal, bytesRead);
                                }

                                bytesCachedBlock += bytesRead;
                            }
                        }

                        // After the last block is read to its end, the true end is start plus the
                        // bytes actually read. This overrides any earlier estimate: start 400 with
                        // 450 bytes read gives 850.
                        if (isLastBlock) {
                            end = start + bytesCachedBlock;
                            if (this.endPosition != end) {
                                this.endPosition = end;
                                CacheWriter.ProgressListener listener = this.progressListener;
                                if (listener != null) {
                                    listener.onProgress(this.getRequestLength(), this.bytesCachedTotal, 0L);
                                }
                            }
                        }
                    } catch (IOException readException) {
                        // The source is closed quietly so that the read exception, not a close
                        // failure, is what propagates.
                        DataSourceUtil.closeQuietly(dataSource);
                        throw readException;
                    }

                    // The source is closed before the next block reopens it. A failure here
                    // propagates as an IOException.
                    dataSource.close();
                    // Advances by the bytes actually read, not by the planned gap, so the next
                    // pass re-queries the cache from where the data stopped.
                    this.readPosition = start + bytesCachedBlock;
                }
            }
        }
    }

    /**
     * A null buffer is replaced by a 131072-byte array. The cache key comes from the source's own
     * key factory, so it matches the key the source writes under. Reading starts at the spec's
     * position.
     */
    public CacheDataWriter(CacheDataSource dataSource, DataSpec dataSpec, @Nullable byte[] buffer, @Nullable CacheWriter.ProgressListener progressListener) {
        super();
        this.dataSource = dataSource;
        Cache dataSourceCache = dataSource.getCache();
        this.cache = dataSourceCache;
        this.dataSpec = dataSpec;
        this.buffer = buffer == null ? new byte[131072] : buffer;

        this.progressListener = progressListener;
        this.cacheKey = dataSource.getCacheKeyFactory().buildCacheKey(dataSpec);
        this.readPosition = dataSpec.position;
    }

    /**
     * Returns the end minus the spec's start position, for example 1000 - 100 = 900, or -1 while
     * the end is unknown.
     */
    public final long getRequestLength() {
        return this.endPosition != (long)-1 ? this.endPosition - this.dataSpec.position : (long)-1;
    }


    public final DataSpec dataSpec;

    public final String cacheKey;

    public final Cache cache;

    public final byte[] buffer;

    /**
     * Being volatile, a write from another thread is seen at the next check inside execute.
     */
    public volatile boolean canceled;

    public final CacheWriter.ProgressListener progressListener;

    public final CacheDataSource dataSource;

    public long bytesCachedTotal;

    public long readPosition;

    public long endPosition;

    /**
     * 131072 bytes is 128 KiB.
     */
    public static final int DEFAULT_BUFFER_SIZE_BYTES = 131072;

}
