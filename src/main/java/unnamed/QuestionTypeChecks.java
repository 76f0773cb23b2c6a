package unnamed;

/**
 * Question type codes by answer form: 1 single choice, 2 multiple choice, 3 indefinite multiple
 * choice, 4 choice from a shared list (select), 5 true or false.
 */
public final class QuestionTypeChecks {
    public static final int SINGLE = 1;
    public static final int MULTI = 2;
    public static final int MULTI_INDEFINITE = 3;
    public static final int SELECT = 4;
    public static final int TRUE_OR_FALSE = 5;

    private QuestionTypeChecks() {
    }

    public static boolean isSingle(int type) {
        return type == SINGLE;
    }

    public static boolean isMulti(int type) {
        return type == MULTI || type == MULTI_INDEFINITE;
    }

    public static boolean isTrueOrFalse(int type) {
        return type == TRUE_OR_FALSE;
    }

    public static boolean isJudgeType(int type) {
        return isTrueOrFalse(type);
    }

    public static boolean isOptionType(int type) {
        return isSingle(type) || isMulti(type);
    }

    /** Type 61: blanks to fill in. */
    public static boolean isBlankFilling(int type) {
        return type == 61;
    }

    public static boolean isSelectType(int type) {
        return type == SELECT;
    }
}
