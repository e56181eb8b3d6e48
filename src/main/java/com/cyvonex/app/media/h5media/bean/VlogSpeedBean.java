/*
 * Pairs a speed label with its float value and a selected flag, all set through the single
 * constructor.
 */
package com.cyvonex.app.media.h5media.bean;

/**
 * @Classname VlogSpeedBean
 */
public class VlogSpeedBean {

    public String name;
    public float speed;
    public boolean isSelect;

    public VlogSpeedBean(String name, float speed,boolean isSelect) {
        this.name = name;
        this.speed = speed;
        this.isSelect = isSelect;
    }
}
