/*
 * Stand-in for the annotation of an outside preferences library that no registry serves. It
 * names the SharedPreferences file whose keys and defaults the annotated interface lists; nothing
 * in the app reads generated accessors, so no processor runs for it.
 */
package me.zeyuan.lib.autopreferences.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Preferences {
    String value();
}
