package unnamed;

/** Resource ids by name, for the code that names them through this class. */
public class StringRes3 {
    public static final int health_fitness_tip_habit = R.drawable.health_fitness_tip_habit;
    public static final int health_report_recommend_tip = R.drawable.health_report_recommend_tip;
}
