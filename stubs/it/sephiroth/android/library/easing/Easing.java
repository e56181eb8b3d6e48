/*
 * Stand-in for the easing interface of the imagezoom library's easing package, which no served
 * imagezoom version holds: an easing curve gives the value at a time from its start, change and
 * duration.
 */
package it.sephiroth.android.library.easing;

public interface Easing {
    double easeIn(double time, double start, double change, double duration);

    double easeOut(double time, double start, double change, double duration);

    double easeInOut(double time, double start, double change, double duration);
}
