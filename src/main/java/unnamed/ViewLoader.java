package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Makes a host's content view from its field marked @ViewBinding: the field's binding class is
 * inflated through its static inflate(LayoutInflater, ViewGroup, boolean), the binding is set on
 * the field and its root returned. The fields of the host's class and its superclasses are
 * searched, down to stopClass; the first marked field wins. Without one, null is returned.
 */
public class ViewLoader {

    public static View inflate(Object host, Class<?> stopClass, LayoutInflater inflater,
                               ViewGroup parent, boolean attachToParent) {
        for (Class<?> c = host.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(ViewBinding.class)) {
                    return bind(host, field, inflater, parent, attachToParent);
                }
            }
            if (c == stopClass) {
                break;
            }
        }
        return null;
    }

    public static View inflateView(Object host, Class<?> stopClass, LayoutInflater inflater,
                                   ViewGroup parent, boolean attachToParent) {
        return inflate(host, stopClass, inflater, parent, attachToParent);
    }

    private static View bind(Object host, Field field, LayoutInflater inflater, ViewGroup parent,
                             boolean attachToParent) {
        Class<?> bindingClass = field.getType();
        try {
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class,
                    boolean.class);
            Object binding = inflate.invoke(null, inflater, parent, attachToParent);
            field.setAccessible(true);
            field.set(host, binding);
            return (View) bindingClass.getMethod("getRoot").invoke(binding);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }
}
