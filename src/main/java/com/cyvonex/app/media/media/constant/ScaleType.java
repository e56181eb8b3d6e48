/*
 * Three scaling choices for fitting video into the player view.
 */
package com.cyvonex.app.media.media.constant;

public enum ScaleType{
    TYPE_FULL, TYPE_MATCH, TYPE_DEFAULT
}
