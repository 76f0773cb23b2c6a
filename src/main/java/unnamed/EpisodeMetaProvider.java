package unnamed;

import android.app.Application;

/**
 * Reads the metadata of downloaded episodes with the parser that the app gives it (the video
 * engine's).
 */
public final class EpisodeMetaProvider {

    /** Parses an episode's metadata from its bytes; type says which kind of episode it is. */
    public interface Parser {
        Object parse(byte[] bytes, int type);
    }

    private static final EpisodeMetaProvider instance = new EpisodeMetaProvider();

    private Application application;
    private Parser parser;

    private EpisodeMetaProvider() {
    }

    public static EpisodeMetaProvider getInstance() {
        return instance;
    }

    public void init(Application application, Parser parser) {
        this.application = application;
        this.parser = parser;
    }
}
