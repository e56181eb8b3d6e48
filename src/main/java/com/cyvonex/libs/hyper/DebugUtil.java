/*
 * Forwards debug tracking events to an optional helper class by reflection, so the library runs
 * whether or not that class is present. initDebug turns tracking on for the rest of the process
 * and hands the Application to the helper. Each track method then calls the helper's static method
 * of a fixed name with its own arguments. Before initDebug, every track call is a no-op, and any
 * lookup or invocation failure is swallowed.
 */
package com.cyvonex.libs.hyper;

import android.app.Application;
import android.webkit.ConsoleMessage;

import androidx.annotation.Keep;

import java.lang.reflect.Method;

import org.json.JSONObject;

@Keep
public class DebugUtil {
  /**
   * Only ever set to true, by initDebug; nothing turns tracking off again.
   */
  private static boolean isDebug;

  public static void initDebug(Application application) {
    isDebug = true;
    invokeMethod("initDebug", application);
  }

  /**
   * Matches by name alone and invokes the first hit as a static method, so an overload with other
   * parameters could be picked instead. A missing class, mismatched arguments or an exception
   * inside the helper all end in the empty catch. long arguments arrive boxed and are unboxed by
   * Method.invoke.
   */
  private static void invokeMethod(String methodName, Object... methodParameter) {
    try {
      Class<?> clazz = Class.forName("cn.com.cyvonex.hyper.helper.HelperRecorder");
      Method[] methods = clazz.getMethods();
      for (Method m : methods) {
        if (m.getName().equals(methodName)) {
          m.setAccessible(true);
          m.invoke(null, methodParameter);
          break;
        }
      }
    } catch (Exception e) {
      String tag = e.getLocalizedMessage();
    }
  }

  public static void trackConsole(ConsoleMessage message) {
    if(isDebug) {
      invokeMethod("recorderConsoleLog", message);
    }
  }

  public static void trackEnd(String url, long time) {
    if(isDebug) {
      invokeMethod("recorderUrlInvokeTime", url, time);
    }
  }

  public static void trackErrorMessage(String errorMsg, String ext) {
    if(isDebug) {
      invokeMethod("recorderErrorMsg", errorMsg, ext);
    }
  }

  public static void trackH5Callback(String methodPath, JSONObject jsonObject) {
    if(isDebug) {
      invokeMethod("recorderH5Callback", methodPath, jsonObject);
    }
  }

  public static void trackInvokeJs(String objName, String methodName, String errMsg, String value, String ip) {
    if(isDebug) {
      invokeMethod("recorderInvokeJs", objName, methodName, errMsg, value, ip);
    }
  }

  public static void trackParse(String uuid, String url, String fileName, String ip) {
    if(isDebug) {
      invokeMethod("recorderUrlParse", uuid, url, fileName, ip);
    }
  }

  public static void trackUrl(String url, String referer) {
    if(isDebug) {
      invokeMethod("recorderUrlStart", url, referer);
    }
  }

  public static void trackUrlLoadEnd(String url, long time) {
    if(isDebug) {
      invokeMethod("recorderUrlLoadEnd", url, time);
    }
  }
}
