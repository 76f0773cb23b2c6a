/*
 * Keeps the extra string only when bizType equals "extra_"; otherwise it is ignored.
 */
package unnamed;

public class ExtraHolder {

    public String extra;

    public void putExtra(String bizType, String extra) {

        if (bizType.equals("extra_")) {
            this.extra = extra;
        }
    }
}
