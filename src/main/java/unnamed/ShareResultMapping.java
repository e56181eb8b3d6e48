/*
 * Maps each ShareResult constant to a small switch index by its ordinal. SUCCESS maps to 1, FAILED
 * to 2 and CANCEL to 3, and any other constant stays 0.
 */
package unnamed;

import com.cyvonex.app.share.model.ShareResult;

public abstract class ShareResultMapping {
    public static final int[] $SwitchMap$com$cyvonex$app$share$model$ShareResult = new int[ShareResult.values().length];

    static {
        // Each entry sits in its own try block, so a constant missing at runtime leaves only its
        // own slot at 0.
        try {
            $SwitchMap$com$cyvonex$app$share$model$ShareResult[ShareResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$cyvonex$app$share$model$ShareResult[ShareResult.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$cyvonex$app$share$model$ShareResult[ShareResult.CANCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
