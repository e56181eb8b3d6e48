/*
 * Stand-in for Weex's (not served) method annotation: marks a module method that a page may call
 * through the JS bridge; the bridge engine finds it by reflection at run time.
 */
package com.taobao.weex.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JSMethod {
}
