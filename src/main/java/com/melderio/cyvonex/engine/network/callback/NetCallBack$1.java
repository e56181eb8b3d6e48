/*
 * Gson TypeToken capturing ErrorEntity, used by NetCallBack to parse error bodies outside the 500
 * branch.
 */
package com.melderio.cyvonex.engine.network.callback;

import com.melderio.cyvonex.engine.network.response.ErrorEntity;
import com.google.gson.reflect.TypeToken;

class NetCallBack$1 extends TypeToken<ErrorEntity> {

    final NetCallBack this$0;

    public NetCallBack$1(NetCallBack callBack) {
        this.this$0 = callBack;
    }
}
