package unnamed;

public class StringIds {
    public static final int logistics_detail_not_send_tip = R.string.logistics_detail_not_send_tip;
    public static final int logistics_detail_query_error = R.string.logistics_detail_query_error;
}
