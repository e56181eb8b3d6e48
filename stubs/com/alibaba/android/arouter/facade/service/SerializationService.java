// Stand-in for com.alibaba:arouter-api (the app's modified ARouter): turns objects into extras (withObject) and back (injectors).
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.lang.reflect.Type;

public interface SerializationService extends IProvider {
    String object2Json(Object instance);

    <T> T parseObject(String input, Type clazz);
}
