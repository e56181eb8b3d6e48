package unnamed;

import cn.com.cyvonex.libs.hybooster.HyBooster;

import java.io.File;

/**
 * Off the main thread at the hybrid start: the offline packages' folder is made ready.
 */
public final class BackgroundInitTask implements Runnable {
    @Override
    public void run() {
        File root = HyBooster.getInstance().getOfflineRoot();
        if (root != null && !root.exists()) {
            root.mkdirs();
        }
    }
}
