package com.cyvonex.vipenglish.commonbus.bean.hyper;

/**
 * Posted on the event bus when the page asks for another screen orientation.
 */
public class Orientation {
    public final int orientation;

    public Orientation(int orientation) {
        this.orientation = orientation;
    }
}
