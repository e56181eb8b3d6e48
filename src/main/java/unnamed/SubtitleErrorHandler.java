package unnamed;

import java.io.File;

import io.reactivex.functions.Consumer;

/**
 * The two handlers of SubtitleManager.release(): kind 0 runs on the computation thread and deletes
 * the subtitle files that the players downloaded into SubtitleManager.srtDir; kind 1 takes an
 * error of that clean-up and lets it go.
 */
public final class SubtitleErrorHandler implements Consumer<Object> {
    public final int kind;

    public SubtitleErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            File[] files = SubtitleManager.srtDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        } else if (value instanceof Throwable) {
            ((Throwable) value).printStackTrace();
        }
    }
}
