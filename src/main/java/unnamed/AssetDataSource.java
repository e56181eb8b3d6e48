/*
 * Serves an app asset as an ExoPlayer data source. open turns the URI path into an asset name,
 * opens it, skips to the requested position and works out how many bytes remain. read then serves
 * bytes while counting that figure down, and close releases the stream. A bytesRemaining of -1
 * means the length is unknown, so reads stop only at end of stream.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.AssetDataSource.AssetDataSourceException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class AssetDataSource extends BaseDataSource {

    public final AssetManager assets;

    public Uri uri;
    public InputStream stream;
    public long bytesRemaining;
    public boolean opened;

    public AssetDataSource(Context context) {
        super(false);
        this.assets = context.getAssets();
    }

    @Override
    public long open(DataSpec dataSpec) throws AssetDataSourceException {
        try {
            uri = dataSpec.uri;
            String path = uri.getPath();
            if (path.startsWith("/android_asset/")) {
                // 15 is the length of "/android_asset/", so "/android_asset/clips/a.mp3" becomes
                // "clips/a.mp3"; other absolute paths just lose the leading slash.
                path = path.substring(15);
            } else if (path.startsWith("/")) {
                path = path.substring(1);
            }
            transferInitializing(dataSpec);
            stream = assets.open(path, AssetManager.ACCESS_RANDOM);
            if (stream.skip(dataSpec.position) < dataSpec.position) {
                // The requested position lies beyond the end of the asset.
                throw new AssetDataSourceException(null, 2008);
            }
            if (dataSpec.length != -1) {
                bytesRemaining = dataSpec.length;
            } else {
                bytesRemaining = stream.available();
                // available() saturates at Integer.MAX_VALUE, so the length is unknown.
                if (bytesRemaining == Integer.MAX_VALUE) {
                    bytesRemaining = -1;
                }
            }
        } catch (AssetDataSourceException e) {
            // Rethrown as is so the position error keeps its own code instead of being rewrapped
            // by the IOException branch below.
            throw e;
        } catch (IOException e) {
            // A missing asset gets a different error code from other I/O failures.
            throw new AssetDataSourceException(e, e instanceof FileNotFoundException
                    ? 2005
                    : 2000);
        }

        // Set only after every step above succeeds, so close reports transferEnded only for an
        // open that really started.
        opened = true;
        transferStarted(dataSpec);

        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws AssetDataSourceException {
        // A zero-length request returns 0 even at end of data, ahead of the -1 end signal.
        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            return -1;
        }

        int bytesRead;
        try {
            // With a known length the request is capped: 10 bytes left and a readLength of 4096
            // reads at most 10. The int cast holds because the minimum is no larger than
            // readLength.
            int bytesToRead = bytesRemaining == -1 ? readLength
                    : (int) Math.min(bytesRemaining, readLength);
            bytesRead = stream.read(buffer, offset, bytesToRead);
        } catch (IOException e) {
            throw new AssetDataSourceException(e, 2000);
        }

        if (bytesRead == -1) {
            return -1;
        }

        if (bytesRemaining != -1) {
            bytesRemaining -= bytesRead;
        }
        bytesTransferred(bytesRead);
        return bytesRead;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws AssetDataSourceException {
        uri = null;
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            throw new AssetDataSourceException(e, 2000);
        } finally {
            // Cleared in finally so a failing close still drops the stream, and transferEnded
            // fires once per open.
            stream = null;
            if (opened) {
                opened = false;
                transferEnded();
            }
        }
    }
}
