/*
 * Holds a background description: an optional image with its fill mode, a solid color string, a
 * list of gradient color strings and an angle, matching the sample shape in the field comment. It
 * is a plain data holder with getters, setters, two constructors and a toString that prints every
 * field. Nothing here validates or combines the values.
 */
package com.cyvonex.app.media.h5media.bean;

import java.util.List;

/**
 * @Classname Background
 */
public class Background {

    /**
     * image : {"resUrl":"","fillMode":0}
     * bgColor :
     * gradualColor : ["","","","",""]
     * angle : 0
     */
    public Image image;
    public String bgColor;
    public List<String> gradualColor;
    public int angle;

    /**
     * The empty constructor leaves the references null and angle 0 until fields or setters fill
     * them.
     */
    public Background() {
    }

    public int getAngle() {
        return angle;
    }

    public String getBgColor() {
        return bgColor;
    }

    public List<String> getGradualColor() {
        return gradualColor;
    }

    public Image getImage() {
        return image;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setGradualColor(List<String> gradualColor) {
        this.gradualColor = gradualColor;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return "Background{" +
                "image=" + image +
                ", bgColor='" + bgColor + '\'' +
                ", gradualColor=" + gradualColor +
                ", angle=" + angle +
                '}';
    }

    /**
     * Stores the given list itself, so later changes to that list show through this object.
     */
    public Background(Image image, String bgColor, List<String> gradualColor, int angle) {
        this.image = image;
        this.bgColor = bgColor;
        this.gradualColor = gradualColor;
        this.angle = angle;
    }

    /**
     * In the nested image part, resUrl stays null and fillMode 0 until set.
     */
    public static class Image {
        /**
         * resUrl :
         * fillMode : 0
         */

        public String resUrl;
        public int fillMode;


        public int getFillMode() {
            return fillMode;
        }

        public String getResUrl() {
            return resUrl;
        }

        public void setFillMode(int fillMode) {
            this.fillMode = fillMode;
        }

        public void setResUrl(String resUrl) {
            this.resUrl = resUrl;
        }
    }
}
