/*
 * Implements UrlInterceptor as a no-op: process returns the same StringHolder it receives. The
 * constructor keeps no state.
 */
package unnamed;

import com.cyvonex.app.lib.hybrid.HybridApplicationProxy;
import com.cyvonex.libs.hyper.webview.UrlInterceptor;

public final class PassThroughUrlInterceptor implements UrlInterceptor {
  @Override
  public final StringHolder process(StringHolder holder) {
    return holder;
  }

  public PassThroughUrlInterceptor(HybridApplicationProxy proxy) {
  }
}
