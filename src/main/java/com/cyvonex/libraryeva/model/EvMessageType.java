/*
 * The kinds of EvMessage: recording started or stopped, a result, or a volume.
 */
package com.cyvonex.libraryeva.model;

public enum EvMessageType {
    started,
    stoped,
    result,
    volume
}
