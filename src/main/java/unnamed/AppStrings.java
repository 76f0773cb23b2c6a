package unnamed;

/**
 * String resources that the code names through this class.
 */
public final class AppStrings {

    private AppStrings() {
    }

    public static final int company_name = R.string.company_name;
}
