package unnamed;

/** How the crop screen is set up: the advice it shows under the picture. */
public class CropParams {
    private final String hint;

    public CropParams(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }
}
