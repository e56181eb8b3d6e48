/*
 * Gson TypeToken capturing ErrorEntity, used by NetCallBack to parse the error body of an HTTP 500
 * response.
 */
package com.melderio.cyvonex.engine.network.callback;

import com.melderio.cyvonex.engine.network.response.ErrorEntity;
import com.google.gson.reflect.TypeToken;

class NetCallBack$2 extends TypeToken<ErrorEntity> {

    final NetCallBack this$0;

    public NetCallBack$2(NetCallBack callBack) {
        this.this$0 = callBack;
    }
}
