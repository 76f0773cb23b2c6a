package unnamed;

import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.module.pay.data.PreOrderInfoWrapper;

import java.util.List;

/**
 * The product being paid for, with what the order carries besides it: the server's pre-order
 * info, how many of it, and the customer service options bought with it (the order's other items).
 */
public class InviteConfigState {
    private final Product product;
    private PreOrderInfoWrapper preOrderInfo;
    private int quantity;
    private List<Customer.CustomerServiceOption> items;

    public InviteConfigState(Product product) {
        this.product = product;
    }

    public Product getProduct() {
        return product;
    }

    public PreOrderInfoWrapper getPreOrderInfo() {
        return preOrderInfo;
    }

    public void setPreOrderInfo(PreOrderInfoWrapper preOrderInfo) {
        this.preOrderInfo = preOrderInfo;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public List<Customer.CustomerServiceOption> getItems() {
        return items;
    }

    public void setServiceOptions(List<Customer.CustomerServiceOption> serviceOptions) {
        this.items = serviceOptions;
    }
}
