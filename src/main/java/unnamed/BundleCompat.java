/*
 * Stores and reads IBinder values in a Bundle at every SDK level. From API 18 it uses Bundle's
 * public binder methods; below that it calls Bundle's putIBinder and getIBinder by reflection and
 * caches each Method in a static field after the first successful lookup. Failures are logged
 * through DashLog and not thrown, so put silently does nothing and get returns null.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.BundleListRetriever;
import com.google.android.exoplayer2.util.Util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BundleCompat {

  public static void putBinder(Bundle bundle, String key, BundleListRetriever binder) {
    if (Util.SDK_INT >= 18) {
      bundle.putBinder(key, binder);
    } else {
      // A failed lookup leaves the field null, so the next call tries again rather than
      // remembering the failure.
      if (putIBinderMethod == null) {
        try {
          putIBinderMethod = Bundle.class.getMethod("putIBinder", String.class, IBinder.class);
          putIBinderMethod.setAccessible(true);
        } catch (NoSuchMethodException e) {
          DashLog.error("Failed to retrieve putIBinder method", e);
          return;
        }
      }
      try {
        // Invocation errors are only logged, so the caller cannot tell that the binder was not
        // stored.
        putIBinderMethod.invoke(bundle, key, binder);
      } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
        DashLog.error("Failed to invoke putIBinder via reflection", e);
      }
    }
  }

  @Nullable
  public static IBinder getBinder(Bundle bundle, String key) {
    if (Util.SDK_INT >= 18) {
      return bundle.getBinder(key);
    } else {
      if (getIBinderMethod == null) {
        try {
          getIBinderMethod = Bundle.class.getMethod("getIBinder", String.class);
          getIBinderMethod.setAccessible(true);
        } catch (NoSuchMethodException e) {
          DashLog.error("Failed to retrieve getIBinder method", e);
          return null;
        }
      }
      try {
        return (IBinder) getIBinderMethod.invoke(bundle, key);
      } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
        DashLog.error("Failed to invoke getIBinder via reflection", e);
      }
      // Reached only after a logged invocation failure.
      return null;
    }
  }

  /**
   * Only static helpers are offered, so instances are not allowed.
   */
  private BundleCompat() {}


  /**
   * Stays null until the first successful reflective lookup on a device below API 18.
   */
  @Nullable
  public static Method getIBinderMethod;
  @Nullable
  public static Method putIBinderMethod;
}
