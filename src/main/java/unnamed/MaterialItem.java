package unnamed;

/** A downloaded handout or note in a download list: its file. */
public class MaterialItem {
    public DownloadedFile file;

    public String getName() {
        return file.info.name;
    }

    public long getSize() {
        return file.info.size;
    }
}
