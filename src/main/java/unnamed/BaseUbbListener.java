package unnamed;

import com.vallenix.android.ubb.UbbView;

/** Builds a UbbView's paragraphs with its runs made by the given factory. */
public class BaseUbbListener extends DocumentRenderBuilder {
    private final ElementRenderFactory renderFactory;

    public BaseUbbListener(UbbView ubbView, ElementRenderFactory renderFactory) {
        super(ubbView);
        this.renderFactory = renderFactory;
    }

    @Override
    protected UbbElement createElement(BaseSpec spec) {
        return renderFactory.createElementRender(ubbView, spec);
    }
}
