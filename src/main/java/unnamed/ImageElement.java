package unnamed;

import com.vallenix.android.ubb.UbbView;

/** An image of the text ("[img]url[/img]"), shown as a placeholder in the line. */
public class ImageElement extends UbbElement {

    /** Told of a tap on an image or formula: its url, where it was tapped, and what to tell when loaded. */
    public interface Delegate {
        void onClick(String url, int indexX, int indexY, LoadCallback callback);
    }

    public ImageElement(UbbView ubbView, BaseSpec element) {
        super(ubbView, element);
    }

    public String getUrl() {
        return element.getText();
    }
}
