/*
 * Routes a bundle to the event handler by type. Type 1 builds a request, type 2 a response. Any
 * other type, a null bundle or a null handler is refused with false.
 */
package unnamed;

import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.handler.IDataHandler;

public final class AuthorizationDataHandler implements IDataHandler {
    @Override
    public final boolean handle(int type, Bundle bundle, IApiEventHandler eventHandler) {
        if (bundle == null || eventHandler == null) {
            return false;
        }
        if (type == 1) {
            Authorization.Request request = new Authorization.Request(bundle);
            String originScope = "";
            // A request failing its own argument check is dropped. Otherwise all spaces are
            // stripped from the three scope strings before onReq, so "a, b" becomes "a,b".
            if (request.checkArgs()) {
                originScope = request.scope;
                if (originScope != null) {
                    request.scope = originScope.replace(" ", "");
                }
                originScope = request.optionalScope1;
                if (originScope != null) {
                    request.optionalScope1 = originScope.replace(" ", "");
                }
                originScope = request.optionalScope0;
                if (originScope != null) {
                    request.optionalScope0 = originScope.replace(" ", "");
                }
                eventHandler.onReq(request);
                return true;
            }
            return false;
        } else if (type != 2) {
            return false;
        } else {
            Authorization.Response response = new Authorization.Response(bundle);
            // A response is passed on unchanged once it passes its argument check; true means the
            // handler was called.
            if (!response.checkArgs()) {
                return false;
            }
            eventHandler.onResp(response);
            return true;
        }
    }
}
