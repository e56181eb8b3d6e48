/*
 * Lists two statistics destinations, sensor and nymph, with no fields or behaviour.
 */
package com.cyvonex.app.lib.evmonitor;

public enum Statistician$Destination {

        sensor,

        nymph
    }
