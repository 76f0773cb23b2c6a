package unnamed;

import com.vallenix.android.module.pay.orderlist.UserOrder;

/** An order's delivery address as one line: province, city, county, then the street address. */
public final class AddressFormatter {
    private AddressFormatter() {
    }

    public static String format(UserOrder.OrderAddress address) {
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{address.getProvince(), address.getCity(), address.getCounty(), address.getAddress()}) {
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
