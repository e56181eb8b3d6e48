package unnamed;

import com.cyvonex.app.lib.hybrid.HybridApplicationProxy;
import com.cyvonex.app.lib.rc.iinterface.CustomConfigListener;

/**
 * The "static_resource_config" switch: each pushed value goes to the hybrid start's handleConfig.
 */
public final class StaticResourceConfigListener implements CustomConfigListener {
    public final HybridApplicationProxy proxy;

    public StaticResourceConfigListener(HybridApplicationProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onConfigComming(String str) {
        HybridApplicationProxy.handleConfig(str);
    }
}
