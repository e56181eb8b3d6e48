/*
 * Supplies media bytes to the ijk player from an asset file descriptor. open() resolves a Uri with
 * the "assets" scheme through the AssetManager and any other Uri through the content resolver; if
 * either fails it prints the stack trace and returns null. getSize() has to be called before
 * readAt(), because getSize() reads the whole descriptor into cachedData and readAt() copies only
 * from that cache. close() releases the descriptor and drops the cache.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public final class AssetMediaDataSource implements IMediaDataSource {
    public AssetFileDescriptor descriptor;
    public byte[] cachedData;

    public static AssetMediaDataSource open(Context context, Uri uri) {
        AssetMediaDataSource assetMediaDataSource;
        try {
            // A Uri without a scheme throws here and ends in the catch block, so null is returned.
            if (uri.getScheme().equals("assets")) {
                AssetManager assets = context.getApplicationContext().getResources().getAssets();
                // Only the first path segment is used as the asset name.
                assetMediaDataSource = new AssetMediaDataSource(assets.openFd((String) uri.getPathSegments().get(0)));
                return assetMediaDataSource;
            }

            assetMediaDataSource = new AssetMediaDataSource(context.getApplicationContext().getContentResolver().openAssetFileDescriptor(uri, "r"));
            return assetMediaDataSource;

        } catch(Exception e) {
            e.printStackTrace();
            assetMediaDataSource = null;
            return assetMediaDataSource;
        }
    }

    public AssetMediaDataSource(AssetFileDescriptor assetFileDescriptor) {
        this.descriptor = assetFileDescriptor;
    }

    public void close() throws IOException {
        if(this.descriptor != null) {
            this.descriptor.close();
        }
        // After close the instance holds neither a descriptor nor a cache, so it cannot be read
        // again.
        this.descriptor = null;
        this.cachedData = null;
    }

    public long getSize() throws IOException {
        // The reported size is the descriptor's declared length, not the number of cached bytes.
        long size = this.descriptor.getLength();
        // Only the first call reads the stream to its end into memory; later calls reuse the
        // cached bytes.
        if(this.cachedData == null) {
            InputStream bufferedInStream = this.descriptor.createInputStream();
            ByteArrayOutputStream bufferedOutStream = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];

            int len;
            while ((len = bufferedInStream.read(buf)) != -1) {
                bufferedOutStream.write(buf, 0, len);
            }

            this.cachedData = bufferedOutStream.toByteArray();
        }

        return size;
    }

    public int readAt(long position, byte[] buffer, int offset, int size) {
        // Returns -1 once position reaches the end of the cached data.
        if(position >= (long)this.cachedData.length) {
            return -1;
        } else {
            byte[] data = this.cachedData;
            // Example: with 100 cached bytes, position 90 and size 20, lastSize is 10 and 10 bytes
            // are copied.
            if(position + (long)size >= (long)data.length) {
                int lastSize = (int)((long)data.length - position);
                // The copy is limited both to the bytes left in the cache and to the length of the
                // destination buffer.
                size = lastSize > buffer.length?buffer.length:lastSize;
            }

            System.arraycopy(this.cachedData, (int)position, buffer, offset, size);
            return size;
        }
    }
}
