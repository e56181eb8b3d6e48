/*
 * Stand-in for Tiny's com.zxy.tiny.core.CompressEngine (not served): the kinds of source a
 * compression starts from.
 */
package com.zxy.tiny.core;

public class CompressEngine {
    public enum SourceType {
        BITMAP
    }
}
