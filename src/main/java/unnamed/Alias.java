package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注解，允许为属性或方法指定别名。
 */
@Documented
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface Alias {
    /**
     * 此属性或方法的名称。
     *
     * @return 别名
     */
    String value();

    /**
     * 备选名称。
     *
     * @return 备选别名
     */
    String[] alternate() default {};
}
