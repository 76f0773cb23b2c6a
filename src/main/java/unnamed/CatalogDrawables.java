package unnamed;

/** The catalog rows' drawable ids by name, for the code that names them through this class. */
public class CatalogDrawables {
    public static final int system_lecture_ai_catalog_play_aiclass = R.drawable.system_lecture_ai_catalog_play_aiclass;
    public static final int system_lecture_ai_catalog_play = R.drawable.system_lecture_ai_catalog_play;
}
