package unnamed;

/**
 * String resources that the code names through this class.
 */
public final class AppStrings {

    private AppStrings() {
    }

    public static final int company_name = R.string.company_name;
    public static final int user_center_lecture_mine = R.string.user_center_lecture_mine;
    public static final int confirm = R.string.confirm;
}
