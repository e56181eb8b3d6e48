/*
 * Immutable holder for one integer player option: all three fields are final and can only be read
 * through the getters.
 */
package com.cyvonex.vipenglish.gsyvideoplayer.model;

/**
 * One player option: its category (1 format, 4 player), name and value.
 */
public class VideoOptionModel {
    private final int category;
    private final String name;
    /**
     * Only an int value can be carried; there is no string-valued form.
     */
    private final int value;

    public VideoOptionModel(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }

    public int getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
