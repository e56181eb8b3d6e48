/*
 * Tests StarterRunner.order on a list of lifecycle proxies. Each proxy's @Start gives its name and
 * the names it must follow (after) or precede (before). Names that match no listed proxy are
 * ignored, a proxy without @Start is placed freely, and two proxies that each wait for the other
 * make the runner throw.
 */
package com.cyvonex.medusa.starter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Configuration;
import cn.com.cyvonex.medusa.annotation.Start;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** Proxies run after the starters they name in after, before those in before, else in listed order. */
public class StarterRunnerTest {
    static class Proxy implements ApplicationLifecycleCallbacks {
        public void onCreate(Application application) {}
        public void onTrimMemory(int level) {}
        public void onLowMemory() {}
        public void onConfigurationChanged(Configuration newConfig) {}
    }

    @Start(name = "LEventMonitor", after = "LAccount,LSession") static class Monitor extends Proxy {}
    @Start(name = "LAccount", after = "LNet") static class Account extends Proxy {}
    @Start(name = "LNet", after = {"LFramework", "LConfig"}, before = "LRemoteControl") static class Net extends Proxy {}
    @Start(name = "LConfig") static class Config extends Proxy {}
    static class Plain extends Proxy {}
    @Start(name = "LHybrid", before = "LConfig") static class Hybrid extends Proxy {}

    private static List<Class<?>> order(Proxy... proxies) {
        List<Class<?>> out = new ArrayList<>();
        // Maps each ordered proxy to its class so the result can be compared as a list of classes.
        for (ApplicationLifecycleCallbacks p : StarterRunner.order(Arrays.asList(proxies))) out.add(p.getClass());
        return out;
    }

    @Test
    public void ordersByAfterAndBeforeAndIgnoresUnknownNames() {
        // The expected order matches taking, at each step, the first listed proxy whose
        // constraints are met. Monitor and Account must wait, so Plain goes first. Config must
        // follow Hybrid, so Hybrid comes next, then Config, Net, Account and Monitor. LFramework,
        // LRemoteControl and LSession match no proxy and are ignored.
        assertEquals(Arrays.asList(Plain.class, Hybrid.class, Config.class, Net.class, Account.class, Monitor.class),
                order(new Monitor(), new Account(), new Plain(), new Net(), new Config(), new Hybrid()));
    }

    @Test(expected = IllegalStateException.class)
    public void refusesACycle() {
        @Start(name = "A", after = "B") class A extends Proxy {}
        @Start(name = "B", after = "A") class B extends Proxy {}
        // A waits for B and B waits for A, so neither can be placed and IllegalStateException is
        // expected.
        order(new A(), new B());
    }
}
