/*
 * A BaseSpec whose inherited brand field is set to "br" at construction.
 */
package unnamed;

public class BrandSpec extends BaseSpec {

    public BrandSpec() {
        brand = "br";
    }

}
