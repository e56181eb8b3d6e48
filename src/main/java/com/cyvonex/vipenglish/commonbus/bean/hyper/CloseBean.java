package com.cyvonex.vipenglish.commonbus.bean.hyper;

/**
 * Posted on the event bus when the page asks to close (ipadcommon.close).
 */
public class CloseBean {
}
