/*
 * Stand-in for ShapeBlurView's (net.center.blurview, not served) R8-named constructor marker, the
 * argument of `unnamed/BlurViewConfig`'s public constructor; it carries nothing.
 */
package net.center.blurview;

public final class a {
}
