package unnamed;

/**
 * The answer category (an Answer type code) of a question type: choice types answer with a
 * choice (201), blank filling (61) with blanks (202), descriptive questions (13, 65) with rich
 * text (203); other types have no category (0).
 */
public final class QuestionTypeUtil {
    private QuestionTypeUtil() {
    }

    public static int getCategory(int questionType) {
        if (QuestionTypeChecks.isOptionType(questionType) || QuestionTypeChecks.isSelectType(questionType)
                || QuestionTypeChecks.isTrueOrFalse(questionType)) {
            return 201;
        }
        switch (questionType) {
            case 61:
                return 202;
            case 13:
            case 65:
                return 203;
            default:
                return 0;
        }
    }

    public static boolean isChoice(int category) {
        return category == 201;
    }

    public static boolean isRichText(int category) {
        return category == 203;
    }

    public static boolean isWriting(int category) {
        return category == 204;
    }
}
