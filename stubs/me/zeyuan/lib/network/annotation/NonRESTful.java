/*
 * Stand-in for the network library me.zeyuan.lib.network (not served): marks a service method
 * whose answer comes in a ResponseWrapper envelope that the call adapter unwraps.
 */
package me.zeyuan.lib.network.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NonRESTful {
}
