package unnamed;

/** A selected range of a UbbView's text: start inclusive, end exclusive; empty when end <= start. */
public class SelectInfo {
    public int start;
    public int end;

    public SelectInfo() {
    }

    public SelectInfo(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public boolean isEmpty() {
        return end <= start;
    }

    public void clear() {
        start = 0;
        end = 0;
    }
}
