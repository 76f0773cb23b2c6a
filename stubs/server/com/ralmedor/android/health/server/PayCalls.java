/*
 * The pay part's calls on the server stand-in (see StandInServer): the user's delivery addresses
 * and the orders the app creates. A points product is paid from the user's points balance
 * at once; any other order is created unpaid, for the pay channels (billing stand-ins that never
 * pay) to settle. What the app sends is kept here.
 * The sale centres (/sale/guide/center/...): their guides, the contents each guide sells with the
 * label groups of a content, and the product that each choice of labels comes to.
 */
package com.ralmedor.android.health.server;

import com.vallenix.android.business.pay.data.PayOrder;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.module.pay.data.SignAgreement;

import com.vallenix.android.json.JsonMapper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PayCalls {
    /** The content type of a product bought with points. */
    public static final int POINTS_PRODUCT = 9;

    public final List<Address> addresses = new ArrayList<>();
    /** Price of each product by id: points for a points product, yuan for the others. */
    public final Map<Long, Double> prices = new HashMap<>();
    public final List<RequestOrder> orders = new ArrayList<>();
    /** Name of each product by id, for the orders' items. */
    public final Map<Long, String> titles = new HashMap<>();
    /** The user's orders, newest last, in the app's UserOrder shape (see addOrder). */
    public final List<Map<String, Object>> userOrders = new ArrayList<>();
    /** The user's coupons, in the app's Coupon shape (see addCoupon). */
    public final List<Map<String, Object>> coupons = new ArrayList<>();
    public double points;
    /** The pay channels that the server offers for an order to be paid, in the app's ChannelInfo shape. */
    public final List<Map<String, Object>> tradeChannels = new ArrayList<>();
    /** What an order of a product needs before it is made (needAddress, needUserForm, needSignAgreement), by product id. */
    public final Map<Long, Map<String, Object>> preOrderInfos = new HashMap<>();
    /** The payments the app asked a pay channel for: the channel ("alipay", "weixin") and the order id. */
    public final List<String> payments = new ArrayList<>();
    /** The sale agreements that the user signed, in the app's SignAgreement shape; an agreement's id is its place here, from 1. */
    public final List<SignAgreement> agreements = new ArrayList<>();
    /** The shipments of each product set by its id, in the app's ProductExpress shape (see shipProductSet). */
    public final Map<Long, List<Map<String, Object>>> shipments = new HashMap<>();
    private StandInServer server;
    private String kePrefix;

    /** Registers the calls on the server for the course prefix that the app's paths carry. */
    public static PayCalls install(StandInServer server, String kePrefix) {
        PayCalls calls = new PayCalls();
        server.state.put(PayCalls.class.getName(), calls);
        calls.server = server;
        calls.kePrefix = kePrefix;
        server.on("GET", "/android/v3/user_addresses/default", r -> calls.defaultAddress());
        server.on("POST", "/android/" + kePrefix + "/v3/orders/uni", calls::createOrder);
        server.on("POST", "/android/v3/user_addresses", calls::addAddress);
        server.on("GET", "/android/v3/user_addresses", r -> calls.addresses);
        server.on("GET", "/android/v3/user_coupons", calls::listCoupons);
        server.on("GET", "/android/v3/user_orders/stat", r -> Map.of("finalPayCount", calls.finalPayOrders().size()));
        server.on("GET", "/android/v3/user_orders", r -> calls.page(calls.userOrders, r));
        server.on("GET", "/android/v3/user_orders/final_pay", r -> calls.page(calls.finalPayOrders(), r));
        server.on("POST", "/android/" + kePrefix + "/v3/user_coupons/for_order", calls::orderCoupons);
        server.on("POST", "/android/" + kePrefix + "/v3/orders/unpaid_order", calls::unpaidOrder);
        server.on("POST", "/android/" + kePrefix + "/v3/orders/pre_info", calls::preOrderInfo);
        server.on("POST", "/android/" + kePrefix + "/v3/orders/pre", r -> calls.price(r.body(RequestOrder.class)));
        server.on("POST", "/android/" + kePrefix + "/v3/orders/pre_best", calls::bestPrice);
        server.on("POST", "/android/" + kePrefix + "/v3/pay/alipay/mobile_v2", calls::alipay);
        server.on("POST", "/android/" + kePrefix + "/v3/pay/weixin", calls::weixinPay);
        server.on("POST", "/android/" + kePrefix + "/v3/agreements/sign", calls::signAgreement);
        server.on("GET", "/android/v3/guide_centers", calls::guideCenter);
        server.on("GET", "/android/v3/logistics/product_sets",
                r -> calls.shipments.getOrDefault(Long.parseLong(r.query.get("product_set_id")), List.of()));
        return calls;
    }

    /**
     * Serves a district list (provinces with their cities and counties, as district(...) builds
     * them) at an address that names its version.
     */
    public void putDistricts(String version, List<Object> provinces) {
        String path = "/android/v3/districts/" + version + ".json";
        server.on("GET", "/android/v3/districts/url", r -> server.url() + path);
        server.on("GET", path, r -> provinces);
    }

    /** A province, city or county of the district list, with the places below it. */
    public static Map<String, Object> district(String name, Object... children) {
        Map<String, Object> district = new HashMap<>();
        district.put("value", Map.of("name", name));
        district.put("children", List.of(children));
        return district;
    }

    private synchronized Address addAddress(StandInServer.Request request) throws Exception {
        Address address = request.body(Address.class);
        address.setId(addresses.size() + 1);
        addresses.add(address);
        long id = address.getId();
        String path = "/android/v3/user_addresses/" + id;
        server.on("PUT", path, r -> {
            Address changed = r.body(Address.class);
            changed.setId(id);
            addresses.replaceAll(a -> a.getId() == id ? changed : a);
            return true;
        });
        server.on("DELETE", path, r -> addresses.removeIf(a -> a.getId() == id));
        if (address.isDefaultAddress()) {
            addresses.forEach(a -> a.setDefaultAddress(a == address));
        }
        return address;
    }

    /** Puts a lecture on sale at a price: its sale detail is where the pay page reads it as the product. */
    public void addLecture(long lectureId, int contentType, String title, double price) {
        prices.put(lectureId, price);
        titles.put(lectureId, title);
        server.on("GET", "/android/" + kePrefix + "/v3/lectures/" + lectureId + "/detail_for_sale",
                r -> Map.of("id", lectureId, "contentType", contentType, "title", title, "price", price, "payPrice", price));
    }

    /** The user's unpaid order of the first thing the order buys, if there is one (orderId 0: none). */
    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> unpaidOrder(StandInServer.Request request) throws Exception {
        RequestOrder order = request.body(RequestOrder.class);
        long productId = order.getContents().get(0).getProductId();
        for (Map<String, Object> userOrder : userOrders) {
            List<Map<String, Object>> items = (List<Map<String, Object>>) userOrder.get("items");
            if ((int) userOrder.get("status") == 0 && Long.valueOf(productId).equals(items.get(0).get("productId"))) {
                return Map.of("orderId", userOrder.get("id"), "createNew", false);
            }
        }
        return Map.of("orderId", 0, "createNew", true);
    }

    private Map<String, Object> preOrderInfo(StandInServer.Request request) throws Exception {
        RequestOrder order = request.body(RequestOrder.class);
        long productId = order.getContents().get(0).getProductId();
        return Map.of("preOrderInfo", preOrderInfos.getOrDefault(productId, Map.of()));
    }

    /** What the order's contents cost at their prices. */
    private double fee(RequestOrder order) throws StandInServer.Failure {
        double fee = 0;
        for (RequestOrder.Item item : order.getContents()) {
            Double price = prices.get(item.getProductId());
            if (price == null) {
                throw new StandInServer.Failure(404, "商品不存在");
            }
            fee += price * item.getQuantity();
        }
        return fee;
    }

    /** What an unused coupon takes off a fee: nothing below its threshold. */
    @SuppressWarnings("unchecked")
    private static double couponOff(Map<String, Object> coupon, double fee) {
        Map<String, Object> template = (Map<String, Object>) coupon.get("couponTemplate");
        Map<String, Object> detail = ((Map<String, Map<String, Object>>) template.get("details")).values().iterator().next();
        if ((int) coupon.get("status") != 0 || fee < (double) detail.get("minContentFee")) {
            return 0;
        }
        if ((int) template.get("type") == 3) {
            return fee - fee * (double) detail.get("discount") / 10;
        }
        return Math.min(fee, (double) detail.get("amount"));
    }

    /** The coupon that the order names (null: none), if it takes something off the fee. */
    private Map<String, Object> coupon(RequestOrder order, double fee) throws StandInServer.Failure {
        Map<String, Object> coupon = null;
        for (Map<String, Object> c : coupons) {
            if (c.get("couponId").equals(order.getCouponId())) {
                coupon = c;
            }
        }
        if (order.getCouponId() != null && (coupon == null || couponOff(coupon, fee) == 0)) {
            throw new StandInServer.Failure(400, "优惠券不可用");
        }
        return coupon;
    }

    /** The order priced with the coupon it names, in the app's DiscountInfo shape, with the pay channels. */
    private Map<String, Object> price(RequestOrder order) throws StandInServer.Failure {
        double fee = fee(order);
        Map<String, Object> coupon = coupon(order, fee);
        double couponFee = coupon == null ? 0 : couponOff(coupon, fee);
        Map<String, Object> info = new HashMap<>();
        info.put("totalFee", fee);
        info.put("couponFee", couponFee);
        info.put("payFee", fee - couponFee);
        info.put("tradeChannels", tradeChannels);
        if (coupon != null) {
            info.put("userCoupon", coupon);
        }
        return info;
    }

    /** The order priced with the user's coupon that takes the most off, if any does. */
    private Map<String, Object> bestPrice(StandInServer.Request request) throws Exception {
        RequestOrder order = request.body(RequestOrder.class);
        double fee = fee(order);
        Map<String, Object> best = null;
        for (Map<String, Object> coupon : coupons) {
            if (couponOff(coupon, fee) > (best == null ? 0 : couponOff(best, fee))) {
                best = coupon;
            }
        }
        order.setCouponId(best == null ? null : (String) best.get("couponId"));
        return price(order);
    }

    /** An Alipay order string for the order, as Alipay's app payment takes it. */
    @SuppressWarnings("unchecked")
    private synchronized String alipay(StandInServer.Request request) throws Exception {
        Map<String, Object> pay = request.body(Map.class);
        Map<String, Object> userOrder = userOrder(String.valueOf(pay.get("orderId")));
        payments.add("alipay " + userOrder.get("id"));
        return "out_trade_no=" + userOrder.get("id") + "&total_amount=" + userOrder.get("payFee")
                + "&instalment=" + pay.getOrDefault("instalmentPeriod", 0);
    }

    /** The WeChat prepay order for the order, in the app's PayWeixinInfo shape. */
    private synchronized Map<String, Object> weixinPay(StandInServer.Request request) throws Exception {
        Map<String, Object> userOrder = userOrder(java.net.URLDecoder.decode(
                request.body.replaceFirst("(?s).*order_id=([^&]*).*", "$1"), StandardCharsets.UTF_8));
        payments.add("weixin " + userOrder.get("id"));
        Map<String, Object> info = new HashMap<>();
        info.put("appId", "wx-stand-in");
        info.put("partnerId", "stand-in");
        info.put("prepayId", "prepay-" + userOrder.get("id"));
        info.put("packageValue", "Sign=WXPay");
        info.put("nonceStr", String.valueOf(userOrder.get("createdTime")));
        info.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        info.put("sign", Integer.toHexString(info.hashCode()));
        return info;
    }

    private Map<String, Object> userOrder(String orderId) throws StandInServer.Failure {
        for (Map<String, Object> userOrder : userOrders) {
            if (String.valueOf(userOrder.get("id")).equals(orderId)) {
                return userOrder;
            }
        }
        throw new StandInServer.Failure(404, "订单不存在");
    }

    private synchronized long signAgreement(StandInServer.Request request) throws Exception {
        agreements.add(request.body(SignAgreement.class));
        return agreements.size();
    }

    /** Puts a product's sale agreement at an address that the app asks for by the product's id. */
    public void addAgreement(long productId, String url) {
        server.on("GET", "/android/" + kePrefix + "/v3/agreements/" + productId + "/url", r -> url);
    }

    /**
     * Keeps an order of the user: its items (contentTitle, contentType, quantity, payFee each),
     * what it costs, the course it was made in (postInfo), and its status (0 unpaid, 1 paid,
     * -1 cancelled). An unpaid order expires half an hour after it is made; until then the app
     * may cancel it.
     */
    public synchronized Map<String, Object> addOrder(List<Map<String, Object>> items, double payFee, int status) {
        long id = 1000 + userOrders.size() + 1;
        Map<String, Object> userOrder = new HashMap<>();
        userOrder.put("id", id);
        userOrder.put("status", status);
        userOrder.put("payFee", payFee);
        userOrder.put("totalFee", payFee);
        userOrder.put("createdTime", System.currentTimeMillis());
        userOrder.put("expiredTime", System.currentTimeMillis() + 30 * 60_000L);
        userOrder.put("items", items);
        userOrder.put("postInfo", new HashMap<>(Map.of("kePrefix", kePrefix)));
        userOrders.add(userOrder);
        server.on("GET", "/android/v3/user_orders/" + id, r -> userOrder);
        server.on("GET", "/android/v3/user_orders/" + id + "/tradechannel", r -> tradeChannels);
        server.on("GET", "/android/" + kePrefix + "/v3/orders/" + id + "/status",
                r -> (int) userOrder.get("status") == 1 ? "paid" : "unpaid");
        server.on("GET", "/android/v3/user_orders/" + id + "/express_info",
                r -> userOrder.getOrDefault("userExpressInfo", Map.of()));
        server.on("POST", "/android/v3/user_orders/" + id + "/cancel", r -> {
            if ((int) userOrder.get("status") != 0) {
                throw new StandInServer.Failure(400, "订单不可取消");
            }
            userOrder.put("status", -1);
            return true;
        });
        return userOrder;
    }

    /**
     * Keeps an earnest order: its earnest is paid (the order's payFee) and the rest (finalFee) is
     * paid later, in the final payment period; finalPayStatus 1: not yet, 2: due now, 3: paid.
     */
    public Map<String, Object> addEarnestOrder(List<Map<String, Object>> items, double earnestFee, double finalFee,
                                               int finalPayStatus) {
        Map<String, Object> userOrder = addOrder(items, earnestFee, 1);
        long now = System.currentTimeMillis();
        Map<String, Object> rule = new HashMap<>();
        rule.put("title", items.get(0).get("contentTitle"));
        rule.put("finalPayStartTime", now - 3600_000L);
        rule.put("finalPayEndTime", now + 86400_000L);
        Map<String, Object> summary = new HashMap<>();
        summary.put("earnestStatus", 3);
        summary.put("finalPayStatus", finalPayStatus);
        summary.put("finalPayPrice", finalFee);
        summary.put("earnestRule", rule);
        Map<String, Object> payload = new HashMap<>();
        payload.put("userEarnest", summary);
        payload.put("earnestPayFee", earnestFee);
        payload.put("finalPayFee", finalFee);
        payload.put("totalPayFee", earnestFee + finalFee);
        userOrder.put("type", 2);
        userOrder.put("payload", payload);
        return userOrder;
    }

    /** The unpaid order of an earnest order's rest (its finalFee), named by the earnest order as its final order. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> addFinalOrder(Map<String, Object> earnestOrder) {
        Map<String, Object> payload = (Map<String, Object>) earnestOrder.get("payload");
        Map<String, Object> finalOrder = addOrder((List<Map<String, Object>>) earnestOrder.get("items"),
                (double) payload.get("finalPayFee"), 0);
        ((Map<String, Object>) payload.get("userEarnest")).put("finalOrderId", String.valueOf(finalOrder.get("id")));
        return finalOrder;
    }

    /**
     * Ships an order: its carrier and waybill, and the address where the carrier's tracking steps
     * (time, what happened; newest first) are asked for.
     */
    public void ship(Map<String, Object> userOrder, String company, String waybill, String... steps) {
        String path = "/android/v3/logistics/track/" + waybill;
        Map<String, Object> logistics = new HashMap<>();
        logistics.put("logisticsCompany", company);
        logistics.put("logisticsOrderId", waybill);
        logistics.put("logisticsUrl", server.url() + path);
        userOrder.put("logisticsInfo", logistics);
        List<Map<String, Object>> track = track(steps);
        server.on("GET", path, r -> track);
    }

    private static List<Map<String, Object>> track(String... steps) {
        List<Map<String, Object>> track = new ArrayList<>();
        for (int i = 0; i + 1 < steps.length; i += 2) {
            track.add(Map.of("time", steps[i], "context", steps[i + 1]));
        }
        return track;
    }

    /**
     * Ships a product set of an order (see addProductSet) with a carrier under a waybill, with the
     * carrier's tracking steps (time, what happened; newest first): the set's row shows the newest
     * step and opens the set's shipments.
     */
    public synchronized void shipProductSet(Map<String, Object> summary, String company, String waybill, String... steps) {
        List<Map<String, Object>> track = track(steps);
        Map<String, Object> shipment = new HashMap<>();
        shipment.put("expressType", company);
        shipment.put("expressNo", waybill);
        shipment.put("productSetItems", summary.get("productSetItems"));
        shipment.put("logisticsTracks", track);
        shipments.computeIfAbsent((long) summary.get("expressProductSetId"), id -> new ArrayList<>()).add(shipment);
        summary.put("hasExpressDetail", true);
        summary.put("logisticsTracks", track);
    }

    /**
     * Sends a product set of the order (its name and quantity) to the user's address; addressStatus
     * 1: the user may still send it elsewhere, 2: sent elsewhere once already, 0: no more changes.
     */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> addProductSet(Map<String, Object> userOrder, String name, int quantity,
                                                          Address to, int addressStatus) {
        Map<String, Object> expressInfo = (Map<String, Object>) userOrder.computeIfAbsent("userExpressInfo",
                k -> new HashMap<>(Map.of("productSetSummaries", new ArrayList<>())));
        List<Map<String, Object>> summaries = (List<Map<String, Object>>) expressInfo.get("productSetSummaries");
        long productSetId = 500 + summaries.size() + 1;
        Map<String, Object> summary = new HashMap<>();
        summary.put("expressProductSetId", productSetId);
        summary.put("productSetItems", List.of(Map.of("productSetId", productSetId, "productSetName", name,
                "quantity", quantity)));
        summary.put("userExpressAddress", deliveryAddress(to));
        summary.put("addressStatus", addressStatus);
        summary.put("deliveryTip", "商品待发货");
        summary.put("hasExpressDetail", false);
        summaries.add(summary);
        server.on("POST", "/android/v3/user_orders/express_product_sets/" + productSetId + "/address", r -> {
            long addressId = Long.parseLong(r.query.get("user_address_id"));
            Address address = addresses.stream().filter(a -> a.getId() == addressId).findFirst()
                    .orElseThrow(() -> new StandInServer.Failure(400, "收货地址不存在"));
            if ((int) summary.get("addressStatus") != 1) {
                throw new StandInServer.Failure(400, "地址不可修改");
            }
            summary.put("userExpressAddress", deliveryAddress(address));
            summary.put("addressStatus", 2);
            return true;
        });
        return summary;
    }

    private static Map<String, Object> deliveryAddress(Address address) {
        Map<String, Object> delivery = new HashMap<>();
        delivery.put("name", address.getName());
        delivery.put("phone", address.getPhone());
        delivery.put("province", address.getProvince());
        delivery.put("city", address.getCity());
        delivery.put("county", address.getCounty());
        delivery.put("address", address.getAddress());
        return delivery;
    }

    /** Earnest orders (type 2) whose final payment is due. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> finalPayOrders() {
        List<Map<String, Object>> due = new ArrayList<>();
        for (Map<String, Object> userOrder : userOrders) {
            Map<String, Object> payload = (Map<String, Object>) userOrder.get("payload");
            if (Integer.valueOf(2).equals(userOrder.get("type"))
                    && Integer.valueOf(2).equals(((Map<String, Object>) payload.get("userEarnest")).get("finalPayStatus"))) {
                due.add(userOrder);
            }
        }
        return due;
    }

    /** A page of orders, newest first, after next_id (0: from the newest), as the whole answer. */
    private StandInServer.Raw page(List<Map<String, Object>> all, StandInServer.Request request) {
        long nextId = Long.parseLong(request.query.get("next_id"));
        int len = Integer.parseInt(request.query.get("len"));
        List<Map<String, Object>> datas = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && datas.size() < len; i--) {
            if (nextId == 0 || (long) all.get(i).get("id") < nextId) {
                datas.add(all.get(i));
            }
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", 1);
        answer.put("msg", "");
        answer.put("datas", datas);
        answer.put("nextId", datas.isEmpty() ? 0 : datas.get(datas.size() - 1).get("id"));
        return new StandInServer.Raw("application/json; charset=utf-8",
                JsonMapper.moshi().adapter(Object.class).toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Gives the user a coupon of a template: type 1 cash (amount off), 2 money off (amount off from
     * minContentFee on), 3 rate off (discount, from minContentFee on). status: 0 unused, 1 used,
     * -1 expired.
     */
    public Map<String, Object> addCoupon(String couponId, int status, int type, String title, double amount,
                                         double minContentFee) {
        Map<String, Object> detail = new HashMap<>();
        detail.put(type == 3 ? "discount" : "amount", amount);
        detail.put("minContentFee", minContentFee);
        Map<String, Object> template = new HashMap<>();
        template.put("id", coupons.size() + 1);
        template.put("type", type);
        template.put("title", type == 1 ? "现金券" : type == 2 ? "满减券" : "折扣券");
        template.put("subTitle", title);
        template.put("usageDesc", minContentFee > 0 ? "满" + minContentFee + "元可用" : "无门槛");
        template.put("details", Map.of(type == 1 ? "cashCouponTemplateDetail" : type == 2
                ? "priceBreakCouponTemplateDetail" : "discountCouponTemplateDetail", detail));
        Map<String, Object> coupon = new HashMap<>();
        coupon.put("couponId", couponId);
        coupon.put("status", status);
        coupon.put("available", status == 0);
        coupon.put("validStartTime", 1767225600000L);
        coupon.put("validEndTime", 1798761600000L);
        coupon.put("couponTemplate", template);
        coupons.add(coupon);
        return coupon;
    }

    private List<Map<String, Object>> listCoupons(StandInServer.Request request) {
        int status = Integer.parseInt(request.query.get("status"));
        int start = Integer.parseInt(request.query.get("start"));
        int len = Integer.parseInt(request.query.get("len"));
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> coupon : coupons) {
            if ((int) coupon.get("status") == status) {
                page.add(coupon);
            }
        }
        return page.subList(Math.min(start, page.size()), Math.min(start + len, page.size()));
    }

    /** The unused coupons that the order's fee reaches (available=true) or does not reach. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> orderCoupons(StandInServer.Request request) throws Exception {
        RequestOrder order = request.body(RequestOrder.class);
        boolean available = Boolean.parseBoolean(request.query.get("available"));
        double fee = 0;
        for (RequestOrder.Item item : order.getContents()) {
            fee += prices.getOrDefault(item.getProductId(), 0.0) * item.getQuantity();
        }
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Map<String, Object> coupon : coupons) {
            Map<String, Object> template = (Map<String, Object>) coupon.get("couponTemplate");
            Map<String, Object> detail = ((Map<String, Map<String, Object>>) template.get("details")).values().iterator().next();
            boolean usable = (int) coupon.get("status") == 0 && fee >= (double) detail.get("minContentFee");
            if (usable == available) {
                Map<String, Object> listed = new HashMap<>(coupon);
                listed.put("available", usable);
                answer.add(listed);
            }
        }
        return answer;
    }

    private Address defaultAddress() {
        for (Address address : addresses) {
            if (address.isDefaultAddress()) {
                return address;
            }
        }
        return addresses.isEmpty() ? null : addresses.get(0);
    }

    private synchronized PayOrder createOrder(StandInServer.Request request) throws Exception {
        RequestOrder order = request.body(RequestOrder.class);
        if (order.getContents() == null || order.getContents().isEmpty()) {
            throw new StandInServer.Failure(400, "订单内容为空");
        }
        double pointsDue = 0;
        double feeDue = 0;
        for (RequestOrder.Item item : order.getContents()) {
            Double price = prices.get(item.getProductId());
            if (price == null) {
                throw new StandInServer.Failure(404, "商品不存在");
            }
            if (item.getContentType() == POINTS_PRODUCT) {
                pointsDue += price * item.getQuantity();
            } else {
                feeDue += price * item.getQuantity();
            }
        }
        if (order.getUserAddressId() > 0 && addresses.stream().noneMatch(a -> a.getId() == order.getUserAddressId())) {
            throw new StandInServer.Failure(400, "收货地址不存在");
        }
        Map<String, Object> needs = preOrderInfos.getOrDefault(order.getContents().get(0).getProductId(), Map.of());
        if (Boolean.TRUE.equals(needs.get("needSignAgreement")) && (order.getUserSignedAgreementIds() == null
                || order.getUserSignedAgreementIds().stream().noneMatch(id -> id >= 1 && id <= agreements.size()))) {
            throw new StandInServer.Failure(400, "请先签署购课协议");
        }
        if (pointsDue > points) {
            throw new StandInServer.Failure(400, "积分不足");
        }
        // The coupon that the order names takes its part off, and is used up.
        Map<String, Object> coupon = coupon(order, feeDue);
        double couponFee = coupon == null ? 0 : couponOff(coupon, feeDue);
        feeDue -= couponFee;
        if (coupon != null) {
            coupon.put("status", 1);
            coupon.put("available", false);
        }
        points -= pointsDue;
        orders.add(order);
        List<Map<String, Object>> items = new ArrayList<>();
        for (RequestOrder.Item item : order.getContents()) {
            Map<String, Object> orderItem = new HashMap<>();
            orderItem.put("productId", item.getProductId());
            orderItem.put("contentTitle", titles.getOrDefault(item.getProductId(), "商品" + item.getProductId()));
            orderItem.put("contentType", item.getContentType());
            orderItem.put("quantity", item.getQuantity());
            orderItem.put("unitPrice", prices.get(item.getProductId()));
            orderItem.put("payFee", prices.get(item.getProductId()) * item.getQuantity());
            items.add(orderItem);
        }
        Map<String, Object> userOrder = addOrder(items, feeDue, feeDue == 0 ? 1 : 0);
        userOrder.put("totalFee", feeDue + couponFee);
        userOrder.put("couponFee", couponFee);
        if (pointsDue > 0) {
            userOrder.put("point", true);
            userOrder.put("payPoint", (int) pointsDue);
        }
        PayOrder created = new PayOrder();
        created.orderId = String.valueOf(userOrder.get("id"));
        created.payFee = (float) feeDue;
        created.paid = feeDue == 0;
        return created;
    }

    /** The sale centres by id, in the app's GuideCenter shape. */
    public final Map<Long, Map<String, Object>> saleCenters = new HashMap<>();
    /** The contents (SPUs) that each guide sells, by guide id: type, title, label groups and products. */
    public final Map<Long, List<Map<String, Object>>> saleContents = new HashMap<>();
    /** The label choices that the app asked for, as "guideId/type:labelIds". */
    public final List<String> labelChoices = new ArrayList<>();

    /**
     * Adds a guide to a sale centre (made on its first guide): its tab title and what it sells, from
     * floorPrice to topPrice.
     */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> addSaleGuide(long centerId, long guideId, String title, double floorPrice,
                                                         double topPrice) {
        Map<String, Object> center = saleCenters.computeIfAbsent(centerId, id -> new HashMap<>(Map.of(
                "id", id, "kePrefix", kePrefix, "saleGuides", new ArrayList<>())));
        server.on("GET", "/android/v3/guide_centers/" + centerId + "/share_info", r -> shareInfo(centerId, r));
        Map<String, Object> saleCenter = new HashMap<>();
        saleCenter.put("title", title);
        saleCenter.put("floorPrice", floorPrice);
        saleCenter.put("topPrice", topPrice);
        saleCenter.put("price", topPrice);
        saleCenter.put("payPrice", floorPrice);
        saleCenter.put("priceDisplayType", 1);
        saleCenter.put("status", 0);
        Map<String, Object> guide = new HashMap<>();
        guide.put("id", guideId);
        guide.put("title", title);
        guide.put("kePrefix", kePrefix);
        guide.put("saleCenter", saleCenter);
        ((List<Object>) center.get("saleGuides")).add(guide);
        String path = "/android/" + kePrefix + "/v3/sale_guides/" + guideId;
        server.on("GET", path, r -> guide);
        server.on("GET", path + "/description", r -> Map.of("contentDescription", Map.of("elements", List.of())));
        server.on("GET", path + "/contents", r -> contentsOf(guideId));
        return guide;
    }

    /**
     * Describes the guide in groups (the app's ProductDescription: head summary, modules and the
     * nav tabs that lead to them) in place of its empty element list; each teacher of a module is
     * also listed in full for its detail, a page at a time from an offset.
     */
    @SuppressWarnings("unchecked")
    public synchronized void describeSaleGuide(long guideId, Map<String, Object> productDescription) {
        server.on("GET", "/android/" + kePrefix + "/v3/sale_guides/" + guideId + "/description",
                r -> Map.of("productDescription", productDescription));
        for (Map<String, Object> module : (List<Map<String, Object>>) productDescription.get("modules")) {
            for (Map<String, Object> element : (List<Map<String, Object>>) module.get("elements")) {
                if (element.get("teachers") != null) {
                    groupTeachers.computeIfAbsent(((Number) module.get("id")).longValue(), id -> new ArrayList<>())
                            .addAll((List<Object>) element.get("teachers"));
                }
            }
        }
        server.on("GET", "/android/v3/product_description/teachers", r -> {
            List<Object> list = groupTeachers.getOrDefault(Long.parseLong(r.query.get("module_id")), List.of());
            int from = Math.min(Integer.parseInt(r.query.get("start")), list.size());
            return new ArrayList<>(list.subList(from, Math.min(from + Integer.parseInt(r.query.get("len")), list.size())));
        });
    }

    /** The teachers of a description's module, per module id. */
    private final Map<Long, List<Object>> groupTeachers = new HashMap<>();

    /** A content that the guide sells, of a type, chosen by one label of each of its groups. */
    public synchronized void addSaleContent(long guideId, int type, String title, String... labelTitles) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (String labelTitle : labelTitles) {
            groups.add(new HashMap<>(Map.of("labelTitle", labelTitle, "labelValues", new ArrayList<>())));
        }
        Map<String, Object> content = new HashMap<>();
        content.put("type", type);
        content.put("title", title);
        content.put("labels", groups);
        content.put("products", new HashMap<String, Long>());
        saleContents.computeIfAbsent(guideId, id -> new ArrayList<>()).add(content);
        server.on("GET", "/android/" + kePrefix + "/v3/sale_guides/" + guideId + "/contents/" + type,
                r -> choose(guideId, content, r.query.get("label_ids")));
    }

    /** A label of the content's group (by its place), with its id. */
    @SuppressWarnings("unchecked")
    public synchronized void addSaleLabel(long guideId, int type, int group, long labelId, String name) {
        Map<String, Object> content = content(guideId, type);
        List<Map<String, Object>> groups = (List<Map<String, Object>>) content.get("labels");
        ((List<Object>) groups.get(group).get("labelValues")).add(Map.of("id", labelId, "name", name));
    }

    /** The product that a choice of labels (one of each group) comes to, at its price. */
    @SuppressWarnings("unchecked")
    public synchronized void sellSaleProduct(long guideId, int type, long productId, String title, double price,
                                             long... labelIds) {
        prices.put(productId, price);
        titles.put(productId, title);
        ((Map<String, Long>) content(guideId, type).get("products")).put(labelKey(labelIds), productId);
    }

    private Map<String, Object> content(long guideId, int type) {
        for (Map<String, Object> content : saleContents.getOrDefault(guideId, List.of())) {
            if ((int) content.get("type") == type) {
                return content;
            }
        }
        throw new IllegalArgumentException("no content " + type + " in guide " + guideId);
    }

    private static String labelKey(long... labelIds) {
        return java.util.Arrays.stream(labelIds).sorted().mapToObj(String::valueOf)
                .collect(java.util.stream.Collectors.joining(","));
    }

    /** What sharing a guide of the centre shows: the guide's title and the centre's address. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> shareInfo(long centerId, StandInServer.Request request) throws StandInServer.Failure {
        for (Map<String, Object> guide : (List<Map<String, Object>>) saleCenters.get(centerId).get("saleGuides")) {
            if (String.valueOf(guide.get("id")).equals(request.query.get("guide_id"))) {
                String url = server.url() + "/sale/guide/center/" + centerId + "?selectedGuideId=" + guide.get("id");
                return Map.of("title", guide.get("title"), "text", guide.get("title") + " " + url, "jumpUrl", url);
            }
        }
        throw new StandInServer.Failure(404, "没有这个导购");
    }

    private Map<String, Object> guideCenter(StandInServer.Request request) throws StandInServer.Failure {
        Map<String, Object> center = saleCenters.get(Long.parseLong(request.query.getOrDefault("center_id", "0")));
        if (center == null) {
            throw new StandInServer.Failure(404, "没有这个导购中心");
        }
        return center;
    }

    private synchronized List<Map<String, Object>> contentsOf(long guideId) {
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Map<String, Object> content : saleContents.getOrDefault(guideId, List.of())) {
            answer.add(saleContent(content, List.of()));
        }
        return answer;
    }

    /** The content with these labels chosen; with one of each group chosen, the product they come to. */
    private synchronized Map<String, Object> choose(long guideId, Map<String, Object> content, String labelIds) {
        labelChoices.add(guideId + "/" + content.get("type") + ":" + labelIds);
        List<Long> chosen = new ArrayList<>();
        for (String id : (labelIds == null ? "" : labelIds).split(",")) {
            if (!id.isEmpty()) {
                chosen.add(Long.parseLong(id));
            }
        }
        return saleContent(content, chosen);
    }

    /** A content in the app's SaleContent shape: its detail (SPU) with its labels, chosen or not. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> saleContent(Map<String, Object> content, List<Long> chosen) {
        List<Map<String, Object>> groups = new ArrayList<>();
        int groupsChosen = 0;
        for (Map<String, Object> group : (List<Map<String, Object>>) content.get("labels")) {
            List<Map<String, Object>> values = new ArrayList<>();
            boolean any = false;
            for (Map<String, Object> label : (List<Map<String, Object>>) group.get("labelValues")) {
                boolean isChosen = chosen.contains(((Number) label.get("id")).longValue());
                any |= isChosen;
                Map<String, Object> value = new HashMap<>(label);
                value.put("chosen", isChosen);
                values.add(value);
            }
            groupsChosen += any ? 1 : 0;
            groups.add(Map.of("labelTitle", group.get("labelTitle"), "labelValues", values));
        }
        Map<String, Object> detail = new HashMap<>();
        detail.put("title", content.get("title"));
        detail.put("status", 0);
        detail.put("labels", groups);
        Long productId = ((Map<String, Long>) content.get("products"))
                .get(labelKey(chosen.stream().mapToLong(Long::longValue).toArray()));
        double low = Double.MAX_VALUE;
        double high = 0;
        for (Long id : ((Map<String, Long>) content.get("products")).values()) {
            low = Math.min(low, prices.get(id));
            high = Math.max(high, prices.get(id));
        }
        detail.put("floorPrice", low == Double.MAX_VALUE ? 0 : low);
        detail.put("topPrice", high);
        detail.put("priceDisplayType", 1);
        if (productId != null && groupsChosen == groups.size()) {
            Map<String, Object> product = new HashMap<>();
            product.put("productId", productId);
            product.put("contentType", content.get("type"));
            product.put("title", titles.get(productId));
            product.put("price", prices.get(productId));
            product.put("payPrice", prices.get(productId));
            product.put("status", 0);
            product.put("canBuy", true);
            detail.put("hasUserChosenContent", true);
            detail.put("chosenContent", product);
        }
        return Map.of("type", content.get("type"), "contentSPUDetail", detail);
    }
}
