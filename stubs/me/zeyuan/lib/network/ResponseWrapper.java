/*
 * Stand-in for the network library me.zeyuan.lib.network (not served): the envelope a
 * non-RESTful answer comes in, which ParentCallAdapterFactory unwraps.
 */
package me.zeyuan.lib.network;

public interface ResponseWrapper<T> {
    boolean isOk();

    T getData();

    int getCode();

    String getMessage();
}
