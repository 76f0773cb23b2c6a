package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A ChoiceAnswer's choice ("0,2": the chosen option indexes joined by commas) read back. */
public final class ChoiceUtils {
    private ChoiceUtils() {
    }

    /** The chosen indexes in the order written; parts that are no number are skipped. */
    public static int[] parseChoices(String choice) {
        List<Integer> indexes = new ArrayList<>();
        if (choice != null) {
            for (String part : choice.split(",")) {
                try {
                    indexes.add(Integer.parseInt(part.trim()));
                } catch (NumberFormatException e) {
                    // not an option index
                }
            }
        }
        int[] result = new int[indexes.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = indexes.get(i);
        }
        return result;
    }

    /** One flag an option, set for each chosen index below the option count. */
    public static boolean[] parseChoiceFlags(int optionCount, String choice) {
        boolean[] flags = new boolean[optionCount];
        for (int index : parseChoices(choice)) {
            if (index >= 0 && index < optionCount) {
                flags[index] = true;
            }
        }
        return flags;
    }
}
