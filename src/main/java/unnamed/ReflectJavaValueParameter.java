/*
 * Describes one parameter obtained by reflection: its type, raw annotations, optional name and
 * vararg flag, all fixed at construction. Annotation lookups delegate to AnnotationUtils over the
 * stored array, isFromSource is always false, and toString joins the class name, an optional
 * vararg marker, the name and the type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public final class ReflectJavaValueParameter extends ReflectJavaElement implements JavaAnnotationOwner {

    public final ReflectJavaType type;

    public final Annotation[] reflectAnnotations;

    public final String name;

    public final boolean vararg;

    public ReflectJavaValueParameter(ReflectJavaType type, Annotation[] reflectAnnotations, String name, boolean vararg) {
        super();
        this.type = type;
        this.reflectAnnotations = reflectAnnotations;
        this.name = name;
        this.vararg = vararg;
    }

    @Override
    public ReflectAnnotation findAnnotation(FqName fqName) {
        return AnnotationUtils.findAnnotation(this.reflectAnnotations, fqName);
    }

    @Override
    public List<ReflectAnnotation> getAnnotations() {
        return AnnotationUtils.getAnnotations(this.reflectAnnotations);
    }

    @Override
    public boolean isFromSource() {
        return false;
    }

    @Override
    public ReflectJavaType getType() {
        return type;
    }

    @Override
    public boolean isVararg() {
        return vararg;
    }

    @Override
    public JavaName getName() {
        String str = this.name;
        // A null stored name yields null rather than a JavaName, so toString prints null for
        // unnamed parameters.
        if (str != null) {
            return JavaName.fromString(str);
        }
        return null;
    }

    public String toString() {
        return ReflectJavaValueParameter.class.getName() + ": " + (isVararg() ? "vararg " : "") + getName() + ": " + getType();
    }
}
