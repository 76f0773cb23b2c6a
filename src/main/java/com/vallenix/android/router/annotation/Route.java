package com.vallenix.android.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the paths that open a screen or a routing handler. The route tables under
 * com.vallenix.android.router.route list the same paths for the router to look up.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {
    String[] value();

    int priority() default Integer.MAX_VALUE;
}
