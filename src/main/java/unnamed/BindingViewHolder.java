package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list holder whose item is the layout of a view binding class, inflated into the parent.
 */
public class BindingViewHolder<B extends ViewBinding2> extends RecyclerView.ViewHolder {

    public final B binding;

    public BindingViewHolder(@NonNull ViewGroup parent, Class<B> bindingClass) {
        this(inflate(parent, bindingClass));
    }

    private BindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @SuppressWarnings("unchecked")
    private static <B> B inflate(ViewGroup parent, Class<B> bindingClass) {
        try {
            return (B) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a view binding: " + bindingClass, e);
        }
    }
}
