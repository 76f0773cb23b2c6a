/*
 * Builds list holders from any view binding class by finding that class's static inflate method
 * through reflection, so one holder type serves every layout. The binding that inflate returns is
 * kept, and its root becomes the item view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;

/**
 * A list holder whose item is the layout of a view binding class, inflated into the parent through
 * its static inflate(LayoutInflater, ViewGroup, boolean) and kept in binding.
 */
public class BindingViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {

    public final B binding;

    public BindingViewHolder(@NonNull ViewGroup parent, Class<B> bindingClass) {
        this(inflate(parent, bindingClass));
    }

    public BindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private static <B> B inflate(ViewGroup parent, Class<B> bindingClass) {
        try {
            // The null receiver fits a static method. The false flag leaves attaching the item to
            // the RecyclerView. cast throws if inflate returns another type.
            return bindingClass.cast(bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(parent.getContext()), parent, false));
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new IllegalStateException("Cannot inflate " + bindingClass.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }
}
