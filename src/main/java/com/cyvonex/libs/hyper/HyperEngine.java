/*
 * Holds the hybrid framework's process-wide configuration and the registry of bridge modules in
 * static fields. registerModule reads each class's Module annotation, runs overload detection on
 * the class and records it under the annotation's name when it is marked for WebView use.
 * getModules lets bridge modules such as Exporter enumerate what has been registered.
 */
package com.cyvonex.libs.hyper;

import androidx.annotation.Keep;

import com.cyvonex.libs.hyper.webview.Guard;
import com.cyvonex.libs.hyper.webview.UrlInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.HyperNavigationCallback;
import unnamed.JsMethodMatchStrategy;

public class HyperEngine {
  public static final String TAG = "hyper";
  public static final String HYBRID_NAME = "vkhybrid";
  public static final String HYBRID_VERSION = "1.0";
  public static String appName;
  public static String appVersion;
  public static String hostVersion;
  public static UrlInterceptor urlInterceptor;
  public static Guard guard;
  public static ArrayList jsModules = new ArrayList();
  public static ArrayList weexModules = new ArrayList();
  public static boolean initialized = false;
  @Keep
  private static Map<String, Class<? extends HyperModule>> modules = new HashMap();
  public static final HashMap moduleCache = new HashMap();

  public static final HyperNavigationCallback navigationCallback = new HyperNavigationCallback();
  public static final JsMethodMatchStrategy overloadDetector = new JsMethodMatchStrategy();


  public static void registerModule(Class moduleClass) {
    Module module = (Module) moduleClass.getAnnotation(Module.class);
    if (module == null) {
      throw new IllegalArgumentException(moduleClass + " should annotated Module()");
    } else {
      String moduleName = module.name();
      // Classes not marked forWebView pass the annotation check but are neither inspected nor
      // stored.
      if (module.forWebView()) {
        HyperEngine.overloadDetector.detectOverload(moduleClass);
        modules.put(moduleName, moduleClass);
      }
    }
  }

  /**
   * Returns the live registry rather than a copy, so later registrations are visible to every
   * holder.
   */
  public static Map getModules() {
    return modules;
  }
}
