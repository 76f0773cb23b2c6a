package unnamed;

/** An instalment plan that the user picks to pay an order by. */
public interface InstalmentOption {
}
