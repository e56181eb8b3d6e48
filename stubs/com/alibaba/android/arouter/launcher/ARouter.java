// Stand-in for com.alibaba:arouter-api (the app's modified ARouter): the router. Paths map to the @Route classes
// of LogisticsCenter's index: activities are started, fragments made with the extras as arguments,
// providers returned as singletons; unknown paths go to the DegradeService, @Interceptors run
// before an activity starts, and a PathReplaceService rewrites paths first. A provider reached by a
// url has its @Parameter methods called with the url's query values. Each activity with an
// @Autowired injector gets its extras before its onCreate runs (the app's activities call no inject).
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Parameter;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;

/**
 * navigation() fills the postcard from LogisticsCenter's route, merges url query values into its
 * extras and calls onFound before branching on the route type; an activity reaches startActivity
 * only after intercept has walked every interceptor by index, each onContinue advancing one step.
 */
public final class ARouter {
    public static ILogger logger = new ILogger() {
        @Override
        public void debug(String tag, String message) {
            Log.d(tag, message);
        }

        @Override
        public String getDefaultTag() {
            return "ARouter";
        }
    };

    private static final ARouter instance = new ARouter();
    private static Context appContext;

    public static ARouter getInstance() {
        return instance;
    }

    public static synchronized void init(Application application) {
        appContext = application;
        LogisticsCenter.load();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPreCreated(Activity activity, android.os.Bundle state) { instance.inject(activity); }
            @Override public void onActivityCreated(Activity activity, android.os.Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    public Postcard build(String path) {
        PathReplaceService replace = navigation(PathReplaceService.class);
        return new Postcard(replace == null ? path : replace.forString(path), null);
    }

    public Postcard build(Uri uri) {
        PathReplaceService replace = navigation(PathReplaceService.class);
        Uri target = replace == null ? uri : replace.forUri(uri);
        return new Postcard(target.getPath(), target);
    }

    /** Runs the generated {@code <Class>$$ARouter$$Autowired} injector of the target, if any. */
    public void inject(Object target) {
        try {
            Class<?> syringe = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired");
            ((ISyringe) syringe.getConstructor().newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            logger.debug(logger.getDefaultTag(), "No injector for " + target.getClass().getName());
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T navigation(Class<? extends T> service) {
        Class<?> provider = LogisticsCenter.providerFor(service);
        return provider == null ? null : (T) LogisticsCenter.provider(provider, appContext);
    }

    public Object navigation(Context context, final Postcard postcard, final int requestCode, final NavigationCallback callback) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        final Context ctx = context != null ? context : appContext;
        RouteMeta meta = LogisticsCenter.find(postcard.getPath());
        if (meta == null) {
            // A DegradeService here wins over the callback, and its result is returned; ARouter
            // calls the callback's onLost when one is given, uses the degrade service only without
            // one, and returns null.
            DegradeService degrade = navigation(DegradeService.class);
            if (degrade != null) {
                return degrade.onLost(ctx, postcard, callback);
            }
            if (callback != null) {
                callback.onLost(postcard);
            }
            return null;
        }
        postcard.setDestination(meta.getDestination());
        postcard.setType(meta.getType());
        postcard.setExtra(meta.getExtra());
        Uri uri = postcard.getUri();
        // Every query value is copied as a string unless its key is already in the extras; ARouter
        // copies only the route's declared parameters, converted to their declared types.
        if (uri != null && uri.isHierarchical()) {
            for (String key : uri.getQueryParameterNames()) {
                if (!postcard.getExtras().containsKey(key)) {
                    postcard.getExtras().putString(key, uri.getQueryParameter(key));
                }
            }
        }
        if (callback != null) {
            callback.onFound(postcard);
        }
        switch (meta.getType()) {
            case PROVIDER:
                Object provider = LogisticsCenter.provider(meta.getDestination(), appContext);
                if (uri != null) {
                    callWithParameters(provider, postcard.getExtras());
                }
                return provider;
            case FRAGMENT:
                try {
                    Object fragment = meta.getDestination().getConstructor().newInstance();
                    if (fragment instanceof androidx.fragment.app.Fragment) {
                        ((androidx.fragment.app.Fragment) fragment).setArguments(postcard.getExtras());
                    } else {
                        ((android.app.Fragment) fragment).setArguments(postcard.getExtras());
                    }
                    return fragment;
                } catch (ReflectiveOperationException e) {
                    // ARouter logs this failure and returns null instead of throwing.
                    throw new IllegalStateException("ARouter: cannot create " + meta.getDestination(), e);
                }
            case ACTIVITY:
                intercept(0, ctx, postcard, requestCode, callback);
                return null;
            default:
                return null;
        }
    }

    /** A provider reached by a url: each of its methods whose parameters are all @Parameter gets the url's values by those names. */
    private static void callWithParameters(Object provider, Bundle extras) {
        for (Method method : provider.getClass().getMethods()) {
            Annotation[][] annotations = method.getParameterAnnotations();
            Object[] args = new Object[annotations.length];
            int named = 0;
            for (int i = 0; i < args.length; i++) {
                for (Annotation annotation : annotations[i]) {
                    if (annotation instanceof Parameter) {
                        args[i] = extras.getString(((Parameter) annotation).name());
                        named++;
                    }
                }
            }
            if (named > 0 && named == args.length) {
                try {
                    method.invoke(provider, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("ARouter: cannot call " + method, e);
                }
            }
        }
    }

    /**
     * The chain runs on the calling thread with no timeout; ARouter runs interceptors on its own
     * thread pool with a timeout.
     */
    private void intercept(final int index, final Context ctx, final Postcard postcard, final int requestCode, final NavigationCallback callback) {
        List<RouteMeta> interceptors = LogisticsCenter.interceptors();
        if (index == interceptors.size()) {
            startActivity(ctx, postcard, requestCode, callback);
            return;
        }
        IInterceptor interceptor = (IInterceptor) LogisticsCenter.provider(interceptors.get(index).getDestination(), appContext);
        interceptor.process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard next) {
                intercept(index + 1, ctx, next, requestCode, callback);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                if (callback != null) {
                    callback.onInterrupt(postcard);
                }
            }
        });
    }

    private void startActivity(Context ctx, Postcard postcard, int requestCode, NavigationCallback callback) {
        Intent intent = new Intent(ctx, postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        intent.setFlags(postcard.getFlags());
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A request code with a context that is not an activity falls back to a plain start here;
        // ARouter only logs a warning and starts nothing.
        if (requestCode >= 0 && ctx instanceof Activity) {
            ((Activity) ctx).startActivityForResult(intent, requestCode);
        } else {
            ctx.startActivity(intent);
        }
        if (postcard.getEnterAnim() != -1 && postcard.getExitAnim() != -1 && ctx instanceof Activity) {
            ((Activity) ctx).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
        }
        if (callback != null) {
            callback.onArrival(postcard);
        }
    }
}
