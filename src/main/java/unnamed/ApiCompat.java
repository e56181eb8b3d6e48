/*
 * Thin static wrappers around framework calls that only exist on newer Android API levels. They
 * cover inspector property mapping for tint attributes, audio capture policy, status bar contrast,
 * saving styleable attribute data and direct playback checks. Each method forwards its arguments
 * to exactly one framework call and returns that call's result unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.util.AttributeSet;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ApiCompat {

    /**
     * Registers the named attribute with the inspector mapper and returns the property id the
     * mapper assigns. The incoming id is the attribute resource id. The four mappers below follow
     * the same pattern, each with its own attribute name.
     */
    public static int mapCheckMarkTint(PropertyMapper mapper, int checkMarkTintId) {
        return mapper.mapObject("checkMarkTint", checkMarkTintId);
    }

    public static int mapCheckMarkTintMode(PropertyMapper mapper, int checkMarkTintModeId) {
        return mapper.mapObject("checkMarkTintMode", checkMarkTintModeId);
    }

    public static int mapTint(PropertyMapper mapper, int tintId) {
        return mapper.mapObject("tint", tintId);
    }

    public static int mapTintMode(PropertyMapper mapper, int tintModeId) {
        return mapper.mapObject("tintMode", tintModeId);
    }

    public static int mapButtonTintMode(PropertyMapper mapper, int buttonTintModeId) {
        return mapper.mapObject("buttonTintMode", buttonTintModeId);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }

    /**
     * Passing false turns off the contrast scrim the system would otherwise enforce behind the
     * status bar.
     */
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * Passes 0 as defStyleAttr so that only the style resource is recorded. The sibling below does
     * the opposite and passes 0 as defStyleRes.
     */
    public static void saveAttributeDataDefStyleRes(CoordinatorLayout layout, Context context, int[] attrs,
                                                    @Nullable AttributeSet set, TypedArray a, int defStyleRes) {
        layout.saveAttributeDataForStyleable(context, attrs, set, a, 0, defStyleRes);
    }

    public static void saveAttributeDataDefStyleAttr(CoordinatorLayout layout, Context context, int[] attrs,
                                                     @Nullable AttributeSet set, TypedArray a, int defStyleAttr) {
        layout.saveAttributeDataForStyleable(context, attrs, set, a, defStyleAttr, 0);
    }

    /**
     * Checks against the shared AudioDefaults.ATTRIBUTES rather than attributes supplied by the
     * caller, so the answer applies to that one attribute set.
     */
    public static boolean supportsDirectPlayback(AudioFormat format) {
        return AudioTrack.isDirectPlaybackSupported(format, AudioDefaults.ATTRIBUTES);
    }
}
