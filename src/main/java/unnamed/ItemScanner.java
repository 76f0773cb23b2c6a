package unnamed;

import java.util.List;

/** Finds the items kept on disk. */
public interface ItemScanner<T> {
    List<T> scan();
}
