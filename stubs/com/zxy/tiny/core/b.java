/*
 * Stand-in for Tiny's source holder com.zxy.tiny.core.b (its name as the callers give it): the
 * source's kind (a) and the source itself (b).
 */
package com.zxy.tiny.core;

public class b {
    public CompressEngine.SourceType a;
    public Object b;
}
