package unnamed;

import com.vallenix.android.ubb.UbbView;

/** Makes the laid-out element of a UBB node; by default a plain run of its text. */
public interface ElementRenderFactory {
    default UbbElement createElementRender(UbbView ubbView, BaseSpec element) {
        return new UbbElement(ubbView, element);
    }
}
