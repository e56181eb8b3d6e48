/*
 * Setters that a rounded view implements: one radius for every corner, four radii for the four
 * corners, pairs by side, single corners, and the border's color and width, set alone or together.
 */
package com.cyvonex.app.uicomponents.view;

/**
 * Corner radii (in dp) and stroke of a rounded view such as RoundLinearLayout.
 */
public interface RoundMethodInterface {
    void setRadius(float radius);

    /**
     * The argument order is top-left, top-right, bottom-left, bottom-right, which is not clockwise
     * order.
     */
    void setRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius);

    void setRadiusLeft(float radius);

    void setRadiusRight(float radius);

    void setRadiusTop(float radius);

    void setRadiusBottom(float radius);

    void setRadiusTopLeft(float radius);

    void setRadiusTopRight(float radius);

    void setRadiusBottomLeft(float radius);

    void setRadiusBottomRight(float radius);

    void setStrokeColor(int strokeColor);

    void setStrokeWidth(float strokeWidth);

    void setStrokeWidthColor(float strokeWidth, int strokeColor);
}
