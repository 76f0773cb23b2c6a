package unnamed;

/**
 * A node of an extended tag, one whose name ends in "_" ("[float_=color_:#FF430F]0.5分[/float_]"):
 * its text is shown as one run, drawn by the render that the view's ElementRenderFactory makes.
 */
public class ExtendedElement extends BaseSpec {
    public ExtendedElement(String tag, String attr) {
        super(tag, attr);
    }
}
