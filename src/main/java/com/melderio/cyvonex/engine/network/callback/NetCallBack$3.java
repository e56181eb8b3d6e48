/*
 * Gson TypeToken capturing ErrorEntity, used by NetCallBack to parse the error body it reports to
 * analytics.
 */
package com.melderio.cyvonex.engine.network.callback;

import com.melderio.cyvonex.engine.network.response.ErrorEntity;
import com.google.gson.reflect.TypeToken;

class NetCallBack$3 extends TypeToken<ErrorEntity> {

    final NetCallBack this$0;

    public NetCallBack$3(NetCallBack callBack) {
        this.this$0 = callBack;
    }
}
