// Stand-in for com.alibaba:arouter-api (the app's modified ARouter): the generated `X$$ARouter$$Autowired` injectors.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
