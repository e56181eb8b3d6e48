package cn.com.cyvonex.medusa.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a start-up proxy. {@code after} and {@code before} name other starters; one entry may hold
 * several names separated by commas. Names that no proxy defines are ignored.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Start {
    String name() default "";

    String[] after() default {};

    String[] before() default {};
}
