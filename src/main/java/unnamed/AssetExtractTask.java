/*
 * Callable that opens a named app asset and parses it into a LottieResult, passing targetDir to
 * the loader. It uses the zip loader when the name ends in .zip and the plain stream loader
 * otherwise.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieResult;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

/**
 * Loads a composition from an app asset into targetDir. An IOException is returned as a LottieResult
 * wrapping it rather than thrown.
 */
public final class AssetExtractTask implements Callable {
    public final Context context;

    public final String assetName;

    public final String targetDir;

    public AssetExtractTask(Context context, String assetName, String targetDir) {
        this.context = context;
        this.assetName = assetName;
        this.targetDir = targetDir;
    }

    @Override
    public final Object call() {
        String assetName = this.assetName;
        try {
            // The suffix test is case-sensitive, so a name such as anim.ZIP goes to the plain
            // stream loader.
            if (assetName.endsWith(".zip")) {
                final ZipInputStream zipInputStream = new ZipInputStream(this.context.getAssets().open(this.assetName));
                try {
                    LottieResult result = CompositionLoader.fromZipStream(zipInputStream, this.targetDir);

                    return result;
                } finally {
                    // This runs whether the zip loader returns or throws, so the stream is closed
                    // on every exit from this branch.
                    PathUtils2.closeQuietly(zipInputStream);
                }
            } else {
                LottieResult result = CompositionLoader.fromInputStream(this.context.getAssets().open(this.assetName), this.targetDir);

                return result;
            }
        } catch (IOException e) {
            // This also catches a failure to open the asset itself, in either branch.
            return new LottieResult(e);
        }
    }
}
