/*
 * Routes a url string to a screen. navigate first rewrites a registered scheme prefix, then tries
 * a router class named by routerClassName through reflection, and uses the shared default router
 * from getRouter when that attempt fails or declines.
 */
package unnamed;

import android.content.Context;

import androidx.collection.ArraySet;

import java.lang.reflect.Method;

public final class Navigator {

    public static RouterHelper router;

    public static String routerClassName = "";

    public synchronized static RouterHelper getRouter() {
        if (router == null) {
            router = RouteConfig.instance;
            router.addDegradeStrategy("", new RouterDegradeStrategy());
        }
        return router;
    }

    public static void navigate(Context context, String url) {
        ArraySet schemes = SchemeRegistry.schemes;
        if (!ObjectUtils.isEmpty(schemes)) {
            for (int i = 0; i< schemes.size(); i ++){
                String scheme = (String) schemes.valueAt(i);
                // Only the first matching scheme is rewritten, and only where it prefixes
                // the url.
                if(url.startsWith(scheme)){
                    url = "vkgstudy" + url.substring(scheme.length());
                    break;
                }
            }
        }

        // Try the reflectively configured router first, fall back to the default one
        boolean useNewRouter = false;
        try {
            Class<?> rcl = Class.forName(routerClassName);
            Method method = rcl.getMethod("navigation", new Class[]{String.class, Context.class});
            // The Class object is the receiver, so this works only for a static method; a missing
            // class or method, a thrown error or a null result all land in the catch and keep
            // useNewRouter false.
            useNewRouter = (Boolean) method.invoke(rcl, url, context);
        } catch (Exception e) {
            e.getMessage();
        }
        if (!useNewRouter) {
            Navigator.getRouter().buildPostcardFromUrl(url).navigation(context);
        }
    }

}
