/*
 * Static helpers for trimming paths, closing quietly, reading display density and measuring matrix
 * scale. trimPath and getMatrixScale reuse shared static scratch objects, so each call overwrites
 * the previous call's state and calls must not overlap. Density is cached after its first read.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.io.Closeable;

public final class PathUtils2 {
    public static final int SECOND_IN_NANOS = (int) 1000000000L;
    public static final PathMeasure pathMeasure = new PathMeasure();
    public static final Path segmentPath = new Path();
    public static final Path tempPath = new Path();
    public static final float[] matrixPoints = new float[4];
    public static final float sqrtHalf = (float) (Math.sqrt(2) / 2);
    public static float density = -1.0f;

    private PathUtils2() {
    }

    /**
     * Trims a path by the specified {@code start} and {@code end} values, in range of 0 to 1.
     */
    public static void trimPath(Path outPath, float start, float end, float offset) {
        // Both early returns leave outPath untouched. TraceUtils.endSection runs on every exit
        // path.
        pathMeasure.setPath(outPath, false);
        float len = pathMeasure.getLength();
        if (start == 1f && end == 0f) {
            TraceUtils.endSection();
            return;
        }
        // Also skips paths shorter than one unit and trims that span almost the whole length.
        if (len < 1f || Math.abs(end - start - 1f) < .01) {
            TraceUtils.endSection();
            return;
        }
        start = start * len;
        end = end * len;
        float newStart = Math.min(start, end) + offset * len;
        float newEnd = Math.max(start, end) + offset * len;
        if (newStart >= len && newEnd >= len) {
            newStart = ModuloUtils.floorMod(newStart, len);
            newEnd = ModuloUtils.floorMod(newEnd, len);
        }
        if (newStart < 0) {
            newStart = ModuloUtils.floorMod(newStart, len);
        }
        if (newEnd < 0) {
            newEnd = ModuloUtils.floorMod(newEnd, len);
        }

        // If the trimmed length is zero, then just return an empty path.
        if (newStart == newEnd) {
            outPath.reset();
            TraceUtils.endSection();
            return;
        }

        // Example after wrapping: start 80 and end 30 on a length of 100 become -20 and 30. The
        // part before zero is then fetched below as 80 to 100.
        if (newStart >= newEnd) {
            newStart -= len;
        }

        segmentPath.reset();
        pathMeasure.getSegment(newStart, newEnd, segmentPath, true);
        // Example: length 100, start 0.2, end 0.5 and offset 0.7 give 90 to 120. The first segment
        // covers 90 to 100, and this branch adds 0 to 20 from the path's beginning.
        if (newEnd > len) {
            tempPath.reset();
            pathMeasure.getSegment(0, newEnd % len, tempPath, true);
            segmentPath.addPath(tempPath);
        } else if (newStart < 0) {
            tempPath.reset();
            pathMeasure.getSegment(newStart + len, len, tempPath, true);
            segmentPath.addPath(tempPath);
        }
        outPath.set(segmentPath);
        TraceUtils.endSection();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    public static float getDensity() {
        if (density == -1f) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }

        return density;
    }

    public static float getMatrixScale(Matrix matrix) {
        matrixPoints[0] = 0;
        matrixPoints[1] = 0;
        // The point (sqrtHalf, sqrtHalf) lies one unit from the origin, so its mapped distance is
        // the scale; a uniform scale of 2 gives about 2.
        matrixPoints[2] = sqrtHalf;
        matrixPoints[3] = sqrtHalf;
        matrix.mapPoints(matrixPoints);

        float dx = matrixPoints[2] - matrixPoints[0];
        float dy = matrixPoints[3] - matrixPoints[1];
        float scale = (float) Math.hypot(dx, dy);
        return scale;
    }

    public static void saveLayer(Canvas canvas, Paint paint, RectF bounds) {
        canvas.saveLayer(bounds, paint);
        TraceUtils.endSection();
    }
}
