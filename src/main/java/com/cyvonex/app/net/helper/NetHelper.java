/*
 * Holds, in one instance created at class load, the common headers and interceptors that client
 * builders read, plus the account hook that invokeAccountPreLogout fires. Headers and interceptors
 * sit in concurrent collections, so they can be registered from other threads. The getters return
 * the live collections rather than copies, so later additions reach whoever holds them.
 */
package com.cyvonex.app.net.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Interceptor;

/**
 * What the parent client is built with: the common headers and the extra interceptors; and the
 * account side's hook that a refused token calls.
 */
public class NetHelper {
    /** The account side's answer to a refused token. */
    public interface AccountPreLogout {
        void onAccountPreLogout();
    }

    private static final NetHelper instance = new NetHelper();

    private final Map<String, String> commonHeaders = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, so a client builder iterating the list is not disturbed by a concurrent add.
     */
    private final List<Interceptor> interceptors = new CopyOnWriteArrayList<>();
    private final List<Interceptor> networkInterceptors = new ArrayList<>();
    private AccountPreLogout accountInvoker;

    public static NetHelper getInstance() {
        return instance;
    }

    public void addCommonHeader(String name, String value) {
        // Null names or values are dropped without error, since ConcurrentHashMap rejects nulls.
        if (name != null && value != null) {
            commonHeaders.put(name, value);
        }
    }

    public void removeCommonHeader(String name) {
        commonHeaders.remove(name);
    }

    public Map<String, String> getCommonHeaders() {
        return commonHeaders;
    }

    public void addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
    }

    public List<Interceptor> getInterceptorList() {
        return interceptors;
    }

    public List<Interceptor> getNetworkInterceptorList() {
        return networkInterceptors;
    }

    public void setAccountInvoker(AccountPreLogout invoker) {
        accountInvoker = invoker;
    }

    public void invokeAccountPreLogout() {
        // With no hook set, a refused token triggers nothing.
        if (accountInvoker != null) {
            accountInvoker.onAccountPreLogout();
        }
    }
}
