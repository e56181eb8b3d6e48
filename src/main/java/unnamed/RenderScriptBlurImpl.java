/*
 * Blurs bitmaps with RenderScript's intrinsic blur. prepare must run before blur: the first time,
 * it creates the RenderScript context and blur script, and on every call it sets the radius and
 * allocates input and output buffers shaped like the given bitmap. blur copies a bitmap in, runs
 * the script into the output allocation and copies the result out. release destroys every handle,
 * so a later prepare starts from scratch.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import net.center.blurview.impl.BlurImpl;

public final class RenderScriptBlurImpl implements BlurImpl {
    /**
     * Shared by all instances and computed at most once, on the first creation failure that has a
     * non-null context; it stays null until then.
     */
    public static Boolean debuggable;

    public ScriptIntrinsicBlur blurScript;
    public Allocation inputAllocation;
    public Allocation outputAllocation;
    public RenderScript renderScript;

    @Override
    public final void blur(Bitmap inputBitmap, Bitmap outputBitmap) {
        inputAllocation.copyFrom(inputBitmap);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        outputAllocation.copyTo(outputBitmap);
    }

    @Override
    public final boolean prepare(Context context, Bitmap buffer, float radius) {
        if (renderScript == null) {
            try {
                renderScript = RenderScript.create(context);
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                // Only rethrow in debuggable builds; otherwise fall back silently
                if (debuggable == null && context != null) {
                    // Reads the FLAG_DEBUGGABLE bit of the application's info flags.
                    debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                }
                if (debuggable) {
                    throw e;
                }
                // Tears down any partly created objects so the next prepare retries creation;
                // false tells the caller no blur is available.
                release();
                return false;
            }
        }
        blurScript.setRadius(radius);
        // New allocations are made on every prepare call, sized and typed from the buffer bitmap.
        // The output copies the input's type, so bitmaps passed to blur must match the buffer's
        // dimensions and format.
        inputAllocation = Allocation.createFromBitmap(renderScript, buffer, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
        return true;
    }

    @Override
    public final void release() {
        // Each handle is destroyed only if present and then set to null, so a second release, or a
        // release after a failed prepare, does nothing more.
        if (inputAllocation != null) {
            inputAllocation.destroy();
            inputAllocation = null;
        }
        if (outputAllocation != null) {
            outputAllocation.destroy();
            outputAllocation = null;
        }
        if (blurScript != null) {
            blurScript.destroy();
            blurScript = null;
        }
        if (renderScript != null) {
            renderScript.destroy();
            renderScript = null;
        }
    }
}
