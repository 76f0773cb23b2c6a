package unnamed;

/** Integer ids by name, for the code that names them through this class. */
public class IntegerResources {
    public static final int food_ingredient_number = R.integer.food_ingredient_number;
}
