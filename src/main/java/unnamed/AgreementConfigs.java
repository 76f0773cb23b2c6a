package unnamed;

/** The texts of the agreements that the pay pages ask the user to accept. */
public final class AgreementConfigs {
    /** The purchase agreement of the sale centre's choice dialog. */
    public static final String PURCHASE = "我已阅读并同意《购课协议》";

    private AgreementConfigs() {
    }
}
