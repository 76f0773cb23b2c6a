/*
 * Annotation kept at runtime and allowed only on types; it carries an int value that defaults to
 * zero.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Rank {
    int value() default 0;
}
