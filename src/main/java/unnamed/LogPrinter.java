package unnamed;

import android.util.Log;

import com.melderio.cyvonex.engine.network.interceptor.BaseInterceptor$Logger;

/**
 * The default logger of the request log: the app log, under the tag "OkHttp".
 */
public final class LogPrinter implements BaseInterceptor$Logger {
    @Override
    public void log(String message) {
        Log.d("OkHttp", message);
    }
}
