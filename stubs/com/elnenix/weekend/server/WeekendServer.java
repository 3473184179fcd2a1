/*
 * Stands in for the app's backend server (the one util/ApiRequest posts to): an in-memory HTTP server
 * on 127.0.0.1 answering {model, requestInterface, data} with the {code, msg, data} envelope, seeded
 * from stubs/server-seed.json (property weekend.server.seed overrides; day offsets count from today).
 * GET /mobile/img/NAME serves uploaded images (else a placeholder), other GETs a plain page.
 * Run: WeekendServer [port] (0 = free) prints the URL; tests call start(0)/stop() and lastCode(..).
 */
package com.elnenix.weekend.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.*;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class WeekendServer {
    /** Stands for "http://host:port/mobile" in stored URLs; swapped for the caller's Host on the way out. */
    private static final String H = "@host@";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mM4ceISSYhhVMOohuGrAQA/ymIfmkHlDAAAAABJRU5ErkJggg==");
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static HttpServer http;
    private static JsonObject seed, cur;
    private static Map<String, List<JsonObject>> db;
    private static Map<String, String> sessions;
    private static Map<String, byte[]> images;
    /** "kind:user:thing": ca collected activity, cs collected shop, lk liked review, rd read notice. */
    private static Set<String> marks;
    private static int seq;

    /** An answer other than "0": its code and msg go into the envelope. */
    private static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One bookable ticket: activity, session, ticket type and date; served as ticket_id "type-yyyy-MM-dd". */
    private record Tk(JsonObject a, JsonObject ss, JsonObject t, String date) {
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    /** Starts afresh from the seed on the port (0 = a free one) and returns the API URL. */
    public static synchronized String start(int port) {
        stop();
        try {
            load();
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/mobile", WeekendServer::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/mobile";
    }

    /** Back to the seed's data, keeping the server running. */
    public static synchronized void reset() {
        try {
            load();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The last SMS code sent to phone for codeType ("1" register, "2" reset, "3" new phone, "4" own phone), or null. */
    public static String lastCode(String phone, String codeType) {
        return CODES.get(phone + "/" + codeType);
    }

    private static void load() throws IOException {
        Path p = Paths.get(System.getProperty("weekend.server.seed", "stubs/server-seed.json"));
        if (!Files.exists(p)) p = Paths.get(System.getProperty("basedir", "."), "stubs", "server-seed.json");
        seed = JsonParser.parseString(Files.readString(p, UTF_8)).getAsJsonObject();
        db = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : seed.entrySet())
            if (e.getValue().isJsonArray() && !e.getKey().equals("marks")) db.put(e.getKey(), map(objs(e.getValue().getAsJsonArray()), WeekendServer::dated));
        marks = new LinkedHashSet<>(strs(seed.getAsJsonArray("marks")));
        sessions = new HashMap<>();
        images = new HashMap<>();
        CODES.clear();
        seq = 1000;
    }

    /** Turns the seed's day offsets from today into dates: day→time, answerDay→answer_time, on→date, from/to→expire_*, days→dates. */
    private static JsonObject dated(JsonObject o) {
        String[][] m = {{"day", "time"}, {"answerDay", "answer_time"}, {"on", "date"}, {"from", "expire_begin"}, {"to", "expire_end"}};
        for (String[] k : m)
            if (o.has(k[0])) o.addProperty(k[1], day(o.get(k[0]).getAsInt()) + (k[1].endsWith("time") ? " 10:00:00" : ""));
        for (JsonObject ss : objs(o.getAsJsonArray("sessions")))
            ss.add("dates", json(map(strs(ss.getAsJsonArray("days")), n -> day(Integer.parseInt(n)))));
        return o;
    }

    private static void handle(HttpExchange x) throws IOException {
        String host = x.getRequestHeaders().getFirst("Host"), path = x.getRequestURI().getPath(), type = "text/html; charset=utf-8";
        String base = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort()) + "/mobile";
        byte[] out = ("<html><body><h3>" + path.substring(path.lastIndexOf('/') + 1) + "</h3></body></html>").getBytes(UTF_8);
        if ("POST".equals(x.getRequestMethod())) {
            String body = new String(x.getRequestBody().readAllBytes(), UTF_8).replace(base, H);
            out = GSON.toJson(answer(body)).replace(H, base).getBytes(UTF_8);
            type = "application/json; charset=utf-8";
        } else if (path.contains("/img/")) {
            out = images.getOrDefault(path.substring(path.lastIndexOf('/') + 1), PNG);
            type = out == PNG ? "image/png" : "image/jpeg";
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(200, out.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject answer(String body) {
        JsonObject res;
        cur = null;
        try {
            cur = JsonParser.parseString(body).getAsJsonObject();
            JsonElement d = cur.get("data");
            res = obj("code", "0", "msg", "成功", "data", route(s(cur, "model") + "/" + s(cur, "requestInterface"), d instanceof JsonObject ? (JsonObject) d : new JsonObject()));
        } catch (RuntimeException e) {
            if (!(e instanceof Fail)) e.printStackTrace();
            res = obj("code", e instanceof Fail f ? f.code : "500", "msg", e instanceof Fail ? e.getMessage() : "服务器错误：" + e, "data", new JsonObject());
        }
        res.addProperty("requestInterface", s(cur, "requestInterface"));
        return res;
    }

    private static JsonObject route(String call, JsonObject d) {
        JsonObject u, o;
        String me = s(user(false), "userId");
        switch (call) {
            case "user/requestLoginAction":
                u = row("users", "phone", s(d, "account"), "该手机号未注册");
                if (s(u, "password").isEmpty() || !s(u, "password").equals(s(d, "password"))) throw fail("账号或密码错误");
                return login(u);
            case "user/requestThirdPartyLoginAction":
                need(d, "登录信息不完整", "openId", "Signature");
                // Signed as the app signs the openId: after QQ in LoginActivity, after WeChat in LoginWeChatUserInfoResponseListener
                if (!s(d, "Signature").equals(md5("YOUR_SIGN_SALT_" + s(d, "openId") + "_YOUR_SIGN_SALT"))
                        && !s(d, "Signature").equals(md5("SALT_PREFIX" + s(d, "openId") + "SALT_SUFFIX"))) throw fail("签名错误");
                u = filter(tab("users"), x -> s(x, "openId").equals(s(d, "openId")) && s(x, "type").equals(s(d, "type"))).stream().findFirst()
                        .orElseGet(() -> merge(newUser(""), obj("type", s(d, "type"), "openId", s(d, "openId"), "user_name", s(d, "nickname"),
                                "head_icon", s(d, "headicon"), "sex", s(d, "sex"))));
                return login(u);
            case "user/requestMessageCode": {
                String phone = s(d, "phone"), type = s(d, "CodeType");
                boolean known = find("users", "phone", phone) != null;
                if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
                if (type.equals("1") && known) throw fail("该手机号已注册");
                if (type.equals("2") && !known) throw fail("该手机号未注册");
                if (type.equals("4") && !phone.equals(s(user(true), "phone"))) throw fail("请使用已绑定的手机号");
                String code = String.format("%06d", new Random().nextInt(1000000));
                CODES.put(phone + "/" + type, code);
                System.out.println("SMS to " + phone + " (CodeType " + type + "): " + code);
                return new JsonObject();
            }
            case "user/requestRegisterAction":
                checkCode(s(d, "account"), "1", s(d, "messageCode"));
                if (find("users", "phone", s(d, "account")) != null) throw fail("该手机号已注册");
                need(d, "请输入密码", "password");
                return login(merge(newUser(s(d, "account")), obj("password", s(d, "password"))));
            case "user/requestResetPWAction":
                checkCode(s(d, "account"), "2", s(d, "messageCode"));
                return setPassword(row("users", "phone", s(d, "account"), "该手机号未注册"), d, "password");
            case "user/requestAddLoginPw":
                u = user(true);
                checkCode(s(u, "phone"), "4", s(d, "messageCode"));
                return setPassword(u, d, "password");
            case "user/requestEditLoginPw":
                u = user(true);
                if (!s(u, "password").equals(s(d, "old_pw"))) throw fail("原密码错误");
                return setPassword(u, d, "new_pw");
            case "user/requestEditBindPhone":
                return bindPhone(user(true), d);
            case "user/requestUserInfo":
                if (s(d, "userId").isEmpty()) return userInfo(user(true), s(cur, "checkuid"));
                return userInfo(row("users", "userId", s(d, "userId"), "用户不存在"), null);
            case "user/requestModifyUserInfo":
                u = user(true);
                need(d, "昵称不能为空", "user_name");
                for (String[] k : new String[][]{{"user_name", "user_name"}, {"head_icon", "head_icon"}, {"sex", "sex"}, {"city", "address"}})
                    if (d.has(k[1])) u.addProperty(k[0], s(d, k[1]));
                return new JsonObject();
            case "user/requestFeedback":
                need(d, "请填写反馈内容", "message");
                tab("feedback").add(obj("userId", me, "message", s(d, "message"), "time", now()));
                return new JsonObject();
            case "user/requestReviewThumbUp":
                if (!marks.add("lk:" + uid() + ":" + s(review(d), "review_id"))) throw fail("您已经赞过了");
                return new JsonObject();
            case "user/requestReviewComment":
                o = review(d);
                need(d, "请输入评论内容", "comment");
                tab("comments").add(obj("review_id", s(o, "review_id"), "userId", uid(), "content", s(d, "comment"), "time", now()));
                return new JsonObject();
            case "user/requestActiveConsult":
                o = act(d);
                need(d, "请输入问题", "consult_info");
                o = obj("id", next(), "activity_id", s(o, "activity_id"), "userId", uid(), "content", s(d, "consult_info"), "time", now());
                tab("questions").add(0, o);
                return qa(o);
            case "active/requestHomeActiveList":
                return homeList(d, me);
            case "active/requestSearchConditionList": {
                List<JsonObject> cond = new ArrayList<>();
                for (JsonObject t : tab("conditions"))
                    cond.add(obj("name", s(t, "name"), "condition", t.has("sortType") ? pick(t, "sortType")
                            : obj("startTime", day(num(t, "start", 0)), "endTime", day(num(t, "end", 0)))));
                return obj("tags", map(tab("tags"), t -> merge(pick(t, "search_id", "name", "image"), obj("condition", obj("tag_id", s(t, "search_id"))))),
                        "classify", map(tab("categories"), t -> merge(pick(t, "name", "image"), obj("condition", obj("category_id", s(t, "id"))))),
                        "condition", cond);
            }
            case "active/requestActiveDetail":
                return detail(act(d), me);
            case "active/requestActiveCollectAction":
                if (!s(d, "isAuto").equals("1")) return toggle("ca", uid(), s(act(d), "activity_id"));
                for (String a : s(d, "activity_id").split(","))
                    if (find("activities", "activity_id", a) != null) marks.add("ca:" + uid() + ":" + a);
                return new JsonObject();
            case "active/requestShopCollectAction":
                return toggle("cs", uid(), s(shop(s(d, "shop_id")), "shop_id"));
            case "active/requestBusinessActiveList":
                return shopDetail(shop(s(d, "shop_id")), d, me);
            case "active/requestActiveCollectList":
            case "active/requesBusinessCollectList": {
                String who = s(d, "user_id").isEmpty() ? s(user(true), "userId") : s(d, "user_id");
                boolean acts = call.contains("Active");
                String kind = acts ? "ca" : "cs", key = acts ? "activity_id" : "shop_id";
                List<JsonObject> l = filter(tab(acts ? "activities" : "shops"), x -> marks.contains(kind + ":" + who + ":" + s(x, key)));
                return obj(acts ? "activeList" : "businessList", map(page(l, d, false), x -> acts ? row(x, me)
                        : merge(shopRow(x, me), obj("isCollect", mark("cs", me, s(x, key)).equals("1") ? 1 : 0))), "totalNum", "" + l.size());
            }
            case "active/requesActiveConsultList": {
                List<JsonObject> l = all("questions", "activity_id", s(act(d), "activity_id"));
                return obj("totalNum", "" + l.size(), "question_answer", map(page(l, d, true), WeekendServer::qa));
            }
            case "active/requestMyQuestionList":
            case "active/requestMyQuestionReplyList": {
                Map<String, List<JsonObject>> g = new LinkedHashMap<>();
                for (JsonObject q : all("questions", "userId", uid()))
                    if (!call.contains("Reply") || q.has("answer")) g.computeIfAbsent(s(q, "activity_id"), k -> new ArrayList<>()).add(qa(q));
                List<JsonObject> rows = new ArrayList<>();
                g.forEach((a, l) -> rows.add(obj("activity_id", a, "activity_title", s(find("activities", "activity_id", a), "title"), "question_answer", l)));
                return obj("activeList", page(rows, d, true));
            }
            case "active/requesActiveReviewList":
                return obj("reviewList", map(page(all("reviews", "activity_id", s(act(d), "activity_id")), d, false), r -> review(r, me)));
            case "active/requestMyReviewList":
                return obj("reviewList", map(page(all("reviews", "userId", uid()), d, false), r -> review(r, uid())));
            case "active/requesReviewDetail":
                return obj("messageList", map(page(all("comments", "review_id", s(review(d), "review_id")), d, false), c -> merge(person(s(c, "userId")), obj("content", s(c, "content"), "createtime", s(c, "time")))));
            case "active/requestImageUploadAction": {
                uid();
                List<String> urls = new ArrayList<>();
                for (JsonElement e : arr(d, "images")) {
                    String b64 = e.getAsString(), name = "u" + next() + ".jpg";
                    try {
                        images.put(name, Base64.getMimeDecoder().decode(b64.substring(b64.indexOf(',') + 1)));
                    } catch (IllegalArgumentException x) {
                        throw fail("图片格式错误");
                    }
                    urls.add(H + "/img/" + name);
                }
                if (urls.isEmpty()) throw fail("请选择图片");
                return obj("images", urls);
            }
            case "active/requestSendMyReviewAction":
                o = myOrder(d, uid());
                if (!canComment(o).equals("1")) throw fail("该订单暂不能评价");
                if (s(d, "content").trim().isEmpty() && arr(d, "images").size() == 0) throw fail("请说点什么");
                String rid = next();
                tab("reviews").add(0, obj("review_id", rid, "activity_id", s(o, "activity_id"), "userId", uid(), "order_id", s(o, "order_id"),
                        "comment", s(d, "content").trim(), "time", now(), "pics", arr(d, "images")));
                o.addProperty("review_id", rid);
                return new JsonObject();
            case "active/requesMessageList": {
                List<JsonObject> l = all("messages", "userId", uid());
                return obj("messageList", map(page(l, d, false), m -> message(m, s(m, "status"))), "totalNum", "" + l.size(),
                        "notificationNum", "" + filter(tab("notices"), n -> mark("rd", uid(), s(n, "message_id")).equals("0")).size());
            }
            case "active/requestSystemMessageList":
                return obj("messageList", map(page(tab("notices"), d, false), n -> message(n, mark("rd", uid(), s(n, "message_id")).equals("1") ? "2" : "1")));
            case "active/requestSystemMessageDetail":
                marks.add("rd:" + uid() + ":" + s(row("notices", "message_id", s(d, "message_id"), "消息不存在"), "message_id"));
                return new JsonObject();
            case "active/requestCouponList": {
                boolean used = num(d, "state", 0) == 1;
                List<JsonObject> l = filter(all("coupons", "userId", uid()), c -> couponStatus(c).equals("2") == used);
                return obj("couponList", map(page(l, d, false), WeekendServer::coupon), "totalNum", "" + l.size());
            }
            case "active/requestActiveApplyList": {
                Map<String, JsonObject> m = new LinkedHashMap<>();
                for (JsonObject x : all("orders", "activity_id", s(act(d), "activity_id"))) {
                    if (s(x, "status").equals("0")) continue;
                    JsonObject a = m.computeIfAbsent(s(x, "userId"), k -> merge(person(k), obj("applyNum", "0", "applyTime", s(x, "time"))));
                    a.addProperty("applyNum", "" + (num(a, "applyNum", 0) + num(x, "num", 0)));
                }
                return obj("applyList", page(new ArrayList<>(m.values()), d, false), "totalNum", "" + m.size());
            }
            case "order/requestOrderList":
                return obj("orderList", map(page(all("orders", "userId", uid()), d, false), WeekendServer::order));
            case "order/requestOrderDetail":
                return order(myOrder(d, uid()));
            case "order/requestCancleOrder":
                o = myOrder(d, uid());
                if (!"14".contains(status(o))) throw fail("该订单不能取消");
                o.addProperty("status", "0");
                if (!s(o, "coupon_id").isEmpty()) find("coupons", "coupon_id", s(o, "coupon_id")).remove("used");
                return order(o);
            case "order/requestActiveValidTime":
                return obj("validTime", dates(act(d)).tailSet(day(0)));
            case "order/requestActivePriceInfo": {
                String date = s(d, "selectedTime");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject ss : objs(act(d).getAsJsonArray("sessions")))
                    if (strs(ss.getAsJsonArray("dates")).contains(date) && date.compareTo(day(0)) >= 0)
                        l.add(obj("time_start", s(ss, "start"), "time_end", s(ss, "end"), "tickets", map(objs(ss.getAsJsonArray("tickets")), t -> {
                            int stock = num(t, "stock", 0);
                            return obj("ticket_id", s(t, "id") + "-" + date, "ticket_name", s(t, "name"), "ticket_price", s(t, "price"),
                                    "available", stock == 0 ? "0" : "" + Math.max(stock - booked(new Tk(null, ss, t, date)), 0));
                        })));
                if (l.isEmpty()) throw fail("该日期没有可预订的场次");
                return obj("timeList", l);
            }
            case "order/requestCreateOrder":
            case "order/requestAppointFreeActive":
                return book(user(true), d, call.contains("Free"));
            case "order/requestPayOrderCallBack":
                o = find("orders", "pay_id", s(d, "pay_id"));
                if (o == null) o = find("orders", "order_id", s(d, "pay_id")); // the pay screen knows only the order id
                if (o == null || !s(o, "userId").equals(uid())) throw fail("支付单不存在");
                if (s(o, "status").equals("0")) throw fail("订单已取消");
                if (s(o, "status").equals("1")) {
                    o.addProperty("status", "3");
                    bill(uid(), "支付：" + s(find("activities", "activity_id", s(o, "activity_id")), "title"), s(o, "total_cost"));
                }
                return order(o);
            case "order/requestCouponList": {
                Tk k = s(d, "ticket_id").isEmpty() ? null : ticket(s(d, "ticket_id"));
                List<JsonObject> l = filter(all("coupons", "userId", uid()), c -> fits(c, k, k == null ? 1 << 30 : num(k.t, "price", 0)) == null);
                return obj("coupon_count", l.size(), "couponList", map(page(l, d, false), WeekendServer::coupon));
            }
            case "user/requestUserAccountInfo":
                return merge(pick(user(true), "balance", "lastIncome", "historyIncome"), pick(seed, "bonusPools", "feeRate"));
            case "user/requestBankCardList":
                return obj("BankCardList", map(all("cards", "userId", uid()), c -> merge(pick(c, "card_id", "bank_id", "cardNumber", "realName", "branchName"),
                        pick(find("banks", "bank_id", s(c, "bank_id")), "bankName", "cardIcon"), obj("bankArea", city(s(c, "bankCityCode"))))));
            case "user/requestBankTypeList":
                return obj("BankTypeList", tab("banks"));
            case "user/requestBankCardOperate":
                o = obj("card_id", next(), "userId", uid());
                if (!s(d, "editType").equals("0")) throw fail("不支持的操作");
                need(d, "请填写完整的银行卡信息", "bank_id", "cardNumber", "realName", "bankCityCode", "branchName");
                if (!s(d, "cardNumber").matches("\\d{12,19}")) throw fail("银行卡号格式不正确");
                tab("cards").add(merge(pick(d, "bank_id", "cardNumber", "realName", "bankCityCode", "branchName"), o));
                return new JsonObject();
            case "user/requestGetMoneyOperate":
                return withdraw(d, user(true));
            case "user/requestGetMoneyRecordInfo":
                return byDay("records", "record_time", "recordList", d, "record_id", "record_desc", "recode_status");
            case "user/requestBillDetailInfo":
                return byDay("bills", "bill_time", "billList", d, "bill_id", "bill_desc", "bill_type", "bill_amount");
            default:
                throw new Fail("404", "接口不存在：" + call);
        }
    }

    private static String uid() {
        return s(user(true), "userId");
    }

    private static JsonObject user(boolean required) {
        JsonObject u = find("users", "userId", sessions.get(s(cur, "checkuid")));
        if (u == null && required) throw new Fail("101", "您还未登录");
        return u;
    }

    private static JsonObject newUser(String phone) {
        String id = next();
        JsonObject u = obj("userId", id, "phone", phone, "password", "", "user_name", phone.isEmpty() ? "周末用户" + id : "用户" + phone.substring(7),
                "sex", "1", "head_icon", "", "city", "", "balance", "0", "lastIncome", "0", "historyIncome", "0");
        tab("users").add(u);
        return u;
    }

    private static JsonObject login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, s(u, "userId"));
        return userInfo(u, token);
    }

    /** The UserInfo the app reads; token null = someone else's public profile. */
    private static JsonObject userInfo(JsonObject u, String token) {
        String id = s(u, "userId");
        JsonObject o = merge(pick(u, "userId", "user_name", "head_icon", "sex", "inviterId"), obj("address", city(s(u, "city")),
                "collectNum", "" + count("ca", id, null), "shopCollectNum", "" + count("cs", id, null),
                "reviewNum", "" + all("reviews", "userId", id).size(), "questionNum", "" + all("questions", "userId", id).size(),
                "fansNum", "" + all("users", "inviterId", id).size(), "inviterName", s(find("users", "userId", s(u, "inviterId")), "user_name")));
        if (token == null) return o;
        return merge(o, pick(u, "phone", "balance"), obj("checkuid", token, "isBandPW", s(u, "password").isEmpty() ? "0" : "1",
                "couponNum", "" + filter(all("coupons", "userId", id), c -> couponStatus(c).equals("1")).size()));
    }

    /** A user as the app shows people: user_id, nickname, icon, sex, address. */
    private static JsonObject person(String id) {
        JsonObject u = find("users", "userId", id);
        return obj("user_id", s(u, "userId"), "nickname", s(u, "user_name"), "icon", s(u, "head_icon"), "sex", s(u, "sex"), "address", city(s(u, "city")));
    }

    private static JsonObject setPassword(JsonObject u, JsonObject d, String key) {
        need(d, "请输入密码", key);
        u.addProperty("password", s(d, key));
        return new JsonObject();
    }

    private static void checkCode(String phone, String type, String code) {
        if (code.isEmpty() || !code.equals(lastCode(phone, type))) throw fail("验证码错误");
    }

    private static JsonObject bindPhone(JsonObject u, JsonObject d) {
        String np = s(d, "new_phone"), op = s(d, "old_phone");
        if (!s(u, "phone").equals(op)) throw fail("请先验证原手机号");
        if (!op.isEmpty()) checkCode(op, "4", s(d, "old_verifyCode"));
        checkCode(np, "3", s(d, "new_verifyCode"));
        JsonObject other = find("users", "phone", np);
        if (other == u) throw fail("新手机号与原手机号相同");
        if (other != null && !s(d, "force_cover").equals("1"))
            return obj("editType", "1", "editTips", "该手机号已绑定其他账号，是否解除原绑定并绑定到当前账号？");
        if (other != null) other.addProperty("phone", "");
        u.addProperty("phone", np);
        return obj("editType", "0", "editTips", "");
    }

    private static JsonObject act(JsonObject d) {
        return row("activities", "activity_id", s(d, "activity_id"), "活动不存在");
    }

    private static JsonObject shop(String id) {
        return row("shops", "shop_id", id, "商家不存在");
    }

    private static TreeSet<String> dates(JsonObject a) {
        TreeSet<String> t = new TreeSet<>();
        for (JsonObject ss : objs(a.getAsJsonArray("sessions"))) t.addAll(strs(ss.getAsJsonArray("dates")));
        return t;
    }

    private static List<JsonObject> tickets(JsonObject a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject ss : objs(a.getAsJsonArray("sessions"))) l.addAll(objs(ss.getAsJsonArray("tickets")));
        return l;
    }

    /** {lowest, highest} ticket price. */
    private static int[] prices(JsonObject a) {
        IntSummaryStatistics p = tickets(a).stream().mapToInt(t -> num(t, "price", 0)).summaryStatistics();
        return p.getCount() == 0 ? new int[]{0, 0} : new int[]{p.getMin(), p.getMax()};
    }

    private static int applyNum(JsonObject a) {
        return filter(all("orders", "activity_id", s(a, "activity_id")), o -> !s(o, "status").equals("0")).stream().mapToInt(o -> num(o, "num", 0)).sum();
    }

    private static String activeTime(JsonObject a) {
        TreeSet<String> d = dates(a);
        JsonObject ss = objs(a.getAsJsonArray("sessions")).get(0);
        return d.first() + (d.size() > 1 ? " 至 " + d.last() : "") + " " + s(ss, "start") + "-" + s(ss, "end");
    }

    /** Kilometres from the caller's latitude/longitude, or MAX_VALUE when either is unknown. */
    private static double km(JsonObject a) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(s(cur, "latitude"))), lo1 = Math.toRadians(Double.parseDouble(s(cur, "longitude")));
            double la2 = Math.toRadians(Double.parseDouble(s(a, "lat"))), lo2 = Math.toRadians(Double.parseDouble(s(a, "lon")));
            return 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(lo1 - lo2)));
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    private static JsonObject shopRow(JsonObject sh, String me) {
        String id = s(sh, "shop_id");
        return merge(pick(sh, "shop_id", "shop_name", "signature", "shop_icon"), obj("isCollect", mark("cs", me, id),
                "activeNum", "" + all("activities", "shop_id", id).size()));
    }

    /** An Activity list row (item_type "1"). */
    private static JsonObject row(JsonObject a, String me) {
        String id = s(a, "activity_id");
        int[] p = prices(a);
        double km = km(a);
        return merge(pick(a, "activity_id", "title", "desc", "picture", "address"), obj("item_type", "1",
                "distance", km == Double.MAX_VALUE ? "" : String.format("%.1fkm", km), "lowPrice", "" + p[0], "highPrice", "" + p[1],
                "promotion", s(a, "promotion").isEmpty() ? "0" : s(a, "promotion"), "collectNum", "" + count("ca", null, id),
                "isCollect", mark("ca", me, id), "shop", shopRow(shop(s(a, "shop_id")), me)));
    }

    private static JsonObject homeList(JsonObject d, String me) {
        String kw = s(d, "keyWrod").trim(), tag = s(d, "tag_id"), cat = s(d, "category_id"), city = s(cur, "cityCode");
        String from = s(d, "startTime").compareTo(day(0)) > 0 ? s(d, "startTime") : day(0), to = s(d, "endTime").isEmpty() ? "9" : s(d, "endTime");
        List<JsonObject> l = filter(tab("activities"), a -> from.compareTo(to) <= 0 && !dates(a).subSet(from, true, to, true).isEmpty()
                && (s(a, "title") + s(a, "desc") + s(a, "address") + s(shop(s(a, "shop_id")), "shop_name")).contains(kw)
                && (city.length() < 4 || s(a, "city").startsWith(city.substring(0, 4)))
                && (tag.isEmpty() || strs(a.getAsJsonArray("tags")).contains(tag)) && (cat.isEmpty() || cat.equals(s(a, "category_id"))));
        Comparator<JsonObject> c = switch (s(d, "sortType")) {
            case "1" -> Comparator.comparingDouble(WeekendServer::km);
            case "2" -> Comparator.comparingInt(a -> -applyNum(a));
            case "3" -> Comparator.comparingInt(a -> prices(a)[0]);
            case "4" -> Comparator.comparingInt(a -> -prices(a)[1]);
            case "5" -> Comparator.comparingInt(a -> -num(a, "activity_id", 0));
            case "6" -> Comparator.comparing(a -> dates(a).ceiling(day(0)));
            default -> null;
        };
        if (c != null) l.sort(c);
        List<JsonObject> rows = new ArrayList<>();
        // Only the plain home feed (nothing but paging sent) starts with the ad carousel row.
        if (d.keySet().stream().allMatch(k -> k.startsWith("page")) && num(d, "pageIndex", 0) == 0 && !tab("ads").isEmpty())
            rows.add(obj("item_type", "2", "activity_id", "", "adList", tab("ads")));
        for (JsonObject a : page(l, d, false)) rows.add(row(a, me));
        return obj("activeList", rows);
    }

    private static JsonObject detail(JsonObject a, String me) {
        String id = s(a, "activity_id");
        int[] p = prices(a);
        List<JsonObject> qs = all("questions", "activity_id", id), rs = all("reviews", "activity_id", id);
        Map<String, JsonObject> ta = new LinkedHashMap<>();
        for (JsonObject t : tickets(a))
            ta.putIfAbsent(s(t, "name"), obj("title", s(t, "name"), "value", num(t, "price", 0) == 0 ? "免费" : "￥" + s(t, "price")));
        return merge(pick(a, "activity_id", "title", "desc", "picture", "show_tips"), obj("share_url", H + "/page/activity" + id,
                "applyNum", "" + applyNum(a), "active_time", activeTime(a), "isCollect", mark("ca", me, id),
                "reviewTotalNum", "" + rs.size(), "questionTotalNum", "" + qs.size(), "map_image", H + "/img/map" + id,
                "poi", pick(a, "title", "address", "lat", "lon"), "shop", shopRow(shop(s(a, "shop_id")), me),
                "ticket_price", obj("highPrice", "" + p[1], "lowPrice", "" + p[0], "ticketArray", ta.values()),
                "active_state", s(a, "noBooking").equals("1") ? "1" : "0",
                "requirements", a.has("requirements") ? a.get("requirements") : obj("title", "", "content", List.of()),
                "rich_content", a.has("content") ? a.get("content") : List.of(obj("type", "1", "content", s(a, "desc"), "sizeScale", "")),
                "question_answer", map(first(qs, 3), WeekendServer::qa), "reviewList", map(first(rs, 3), r -> review(r, me))));
    }

    private static JsonObject shopDetail(JsonObject sh, JsonObject d, String me) {
        String sid = s(sh, "shop_id");
        List<JsonObject> acts = all("activities", "shop_id", sid);
        return merge(shopRow(sh, me), pick(sh, "phone", "picture"), obj("count", "" + acts.size(), "shareUrl", H + "/page/shop" + sid,
                "activeList", map(page(acts, d, false), a -> {
                    String id = s(a, "activity_id"), next = dates(a).ceiling(day(0));
                    List<JsonObject> qs = all("questions", "activity_id", id);
                    return merge(pick(a, "activity_id", "title", "desc", "picture"), pick(sh, "shop_name", "shop_icon"), obj("active_time", activeTime(a),
                            "state", next == null ? "2" : next.equals(day(0)) ? "1" : "0", "isCollect", mark("ca", me, id),
                            "questionTotalNum", "" + qs.size(), "question_icon_list", map(first(qs, 3), q -> qa(q).getAsJsonObject("asker").get("icon")),
                            "question_answer", map(first(qs, 2), WeekendServer::qa)));
                })));
    }

    private static JsonObject toggle(String kind, String me, String thing) {
        String k = kind + ":" + me + ":" + thing;
        if (!marks.remove(k)) marks.add(k);
        return obj("isCollect", mark(kind, me, thing));
    }

    private static JsonObject qa(JsonObject q) {
        JsonObject sh = find("shops", "shop_id", s(find("activities", "activity_id", s(q, "activity_id")), "shop_id"));
        boolean answered = q.has("answer");
        return obj("id", s(q, "id"),
                "asker", merge(person(s(q, "userId")), obj("question_time", s(q, "time"), "question_content", s(q, "content"))),
                "answer", obj("user_id", answered ? "shop" + s(sh, "shop_id") : "", "nickname", answered ? s(sh, "shop_name") : "",
                        "icon", answered ? s(sh, "shop_icon") : "", "reply_time", s(q, "answer_time"), "reply_content", s(q, "answer")));
    }

    private static JsonObject review(JsonObject d) {
        return row("reviews", "review_id", s(d, "review_id"), "评价不存在");
    }

    private static JsonObject review(JsonObject r, String me) {
        String id = s(r, "review_id");
        return merge(pick(r, "review_id", "activity_id", "comment"), obj("user", person(s(r, "userId")), "createtime", s(r, "time"), "comment_count", "" + all("comments", "review_id", id).size(),
                "useful", "" + count("lk", null, id), "useful_marked", mark("lk", me, id), "thumbnail", arr(r, "pics"), "pics", arr(r, "pics")));
    }

    private static JsonObject message(JsonObject m, String status) {
        return merge(pick(m, "message_id", "action", "title", "content"), obj("type", num(m, "type", 3), "message_time", s(m, "time"), "status", status));
    }

    /** A ticket by its served id; a bare type id means its first date from today on (else its last). */
    private static Tk ticket(String id) {
        String[] p = id.split("-", 2);
        for (JsonObject a : tab("activities"))
            for (JsonObject ss : objs(a.getAsJsonArray("sessions")))
                for (JsonObject t : objs(ss.getAsJsonArray("tickets")))
                    if (s(t, "id").equals(p[0])) {
                        List<String> ds = strs(ss.getAsJsonArray("dates"));
                        String date = p.length > 1 ? p[1] : ds.stream().filter(x -> x.compareTo(day(0)) >= 0).findFirst().orElse(ds.get(ds.size() - 1));
                        if (!ds.contains(date)) throw fail("该场次不存在");
                        return new Tk(a, ss, t, date);
                    }
        throw fail("票种不存在");
    }

    private static int booked(Tk k) {
        return filter(all("orders", "ticket", s(k.t, "id")), o -> s(o, "date").equals(k.date) && !s(o, "status").equals("0"))
                .stream().mapToInt(o -> num(o, "num", 0)).sum();
    }

    private static String couponStatus(JsonObject c) {
        return s(c, "used").equals("1") ? "2" : s(c, "expire_end").compareTo(day(0)) < 0 ? "3" : "1";
    }

    /** Why coupon c can't take amount off ticket k (null k: any ticket), or null when it can. */
    private static String fits(JsonObject c, Tk k, int amount) {
        if (!couponStatus(c).equals("1")) return "优惠券不可用";
        if (k != null && !s(c, "shop_id").isEmpty() && !s(c, "shop_id").equals(s(k.a, "shop_id"))) return "该优惠券不适用于此活动";
        return amount < num(c, "min_price", 0) ? "未满足优惠券使用条件" : null;
    }

    private static JsonObject coupon(JsonObject c) {
        return merge(pick(c, "coupon_id", "couponNo", "coupon_title", "amount", "min_price", "requirement", "platform", "expire_begin", "expire_end"),
                obj("coupon_status", couponStatus(c)));
    }

    /** Books num of a ticket: total = price × num − coupon; paid ones wait for the pay callback, free ones for the organiser's check. */
    private static JsonObject book(JsonObject u, JsonObject d, boolean free) {
        Tk k = ticket(s(d, "ticket_id"));
        int n = num(d, "num", 0), price = num(k.t, "price", 0), stock = num(k.t, "stock", 0), total = price * n;
        String phone = s(d, "phone"), cid = s(d, "coupon_id"), me = s(u, "userId"), oid = next();
        if (k.date.compareTo(day(0)) < 0) throw fail("该场次已结束");
        if (s(k.a, "noBooking").equals("1")) throw fail("该活动无需报名");
        if (n < 1) throw fail("请选择数量");
        if (free && price > 0) throw fail("该活动需要付费");
        if (stock > 0 && booked(k) + n > stock) throw fail("余票不足");
        if (!cid.isEmpty()) {
            JsonObject c = find("coupons", "coupon_id", cid);
            if (c == null || !s(c, "userId").equals(me)) throw fail("优惠券不存在");
            String why = fits(c, k, total);
            if (why != null) throw fail(why);
            total = Math.max(0, total - num(c, "amount", 0));
            c.addProperty("used", "1");
        }
        JsonObject o = obj("order_id", oid, "userId", me, "activity_id", s(k.a, "activity_id"), "ticket", s(k.t, "id"), "date", k.date,
                "num", "" + n, "total_cost", "" + total, "coupon_id", cid, "pay_id", "PAY" + oid, "phone", phone.isEmpty() ? s(u, "phone") : phone,
                "time", now(), "status", total > 0 ? "1" : free ? "4" : "3");
        tab("orders").add(0, o);
        tab("messages").add(0, obj("message_id", next(), "userId", me, "type", 1, "action", s(k.a, "activity_id"), "title", total > 0 ? "订单待支付" : "预订成功",
                "content", s(k.a, "title") + " " + k.date + " " + s(k.ss, "start") + " ×" + n, "time", now(), "status", "1"));
        if (free) return order(o);
        return obj("order_id", oid, "pay_id", "PAY" + oid, "status", total > 0 ? "1" : "0", "pay_price", "" + total, "pay_type", "",
                "title", s(k.a, "title"), "payCallBack", H + "/pay/notify");
    }

    private static JsonObject myOrder(JsonObject d, String me) {
        JsonObject o = find("orders", "order_id", s(d, "order_id"));
        if (o == null || !s(o, "userId").equals(me)) throw fail("订单不存在");
        return o;
    }

    /** Stored status, shown as "6" (activity over) once the date of a paid or booked order has passed. */
    private static String status(JsonObject o) {
        String st = s(o, "status");
        return "234".contains(st) && s(o, "date").compareTo(day(0)) < 0 ? "6" : st;
    }

    private static String canComment(JsonObject o) {
        return "56".contains(status(o)) && s(o, "review_id").isEmpty() ? "1" : "0";
    }

    private static JsonObject order(JsonObject o) {
        Tk k = ticket(s(o, "ticket") + "-" + s(o, "date"));
        JsonObject r = find("reviews", "review_id", s(o, "review_id"));
        String ts = s(k.ss, "start"), te = s(k.ss, "end");
        return merge(pick(o, "order_id", "date", "num", "total_cost", "pay_id"), pick(k.a, "title", "picture", "address"), obj("status", status(o),
                "activity_time", k.date + " " + ts + ":00-" + te + ":00", "time_start", ts, "time_end", te, "ticket_name", s(k.t, "name"),
                "bookinfo", obj("phone", s(o, "phone"), "name", s(find("users", "userId", s(o, "userId")), "user_name"), "identity_card", ""),
                "create_time", s(o, "time"), "canComment", canComment(o), "comment", s(r, "comment"), "thumbnail", arr(r, "pics")));
    }

    private static void bill(String me, String desc, String amount) {
        tab("bills").add(0, obj("bill_id", next(), "userId", me, "bill_desc", desc, "bill_type", "0", "bill_amount", amount, "time", now()));
    }

    /** Withdraws money (a multiple of 50) to one of the caller's cards, checked against the balance and the login password. */
    private static JsonObject withdraw(JsonObject d, JsonObject u) {
        JsonObject c = find("cards", "card_id", s(d, "card_id"));
        String money = s(d, "money"), me = s(u, "userId");
        if (c == null || !s(c, "userId").equals(me)) throw fail("请选择银行卡");
        if (!money.matches("\\d{1,9}") || num(d, "money", 0) == 0 || num(d, "money", 0) % 50 != 0) throw fail("提现金额须为50的整数倍");
        if (!s(u, "password").equals(s(d, "password"))) throw fail("密码错误");
        int n = num(d, "money", 0), balance = num(u, "balance", 0);
        if (n > balance) throw fail("余额不足");
        u.addProperty("balance", "" + (balance - n));
        String cn = s(c, "cardNumber");
        tab("records").add(0, obj("record_id", next(), "userId", me, "record_desc", "提现" + n + "元到" + s(find("banks", "bank_id", s(c, "bank_id")), "bankName")
                + "尾号" + cn.substring(cn.length() - 4), "recode_status", "1", "time", now()));
        bill(me, "提现", "" + n);
        return new JsonObject();
    }

    /** The caller's rows of table, one page, grouped by day as {timeKey, listKey: [rows with keys]}. */
    private static JsonObject byDay(String table, String timeKey, String listKey, JsonObject d, String... keys) {
        Map<String, List<JsonObject>> g = new LinkedHashMap<>();
        for (JsonObject r : page(all(table, "userId", s(user(true), "userId")), d, false))
            g.computeIfAbsent(s(r, "time").substring(0, 10), k -> new ArrayList<>()).add(pick(r, keys));
        List<JsonObject> days = new ArrayList<>();
        g.forEach((date, l) -> days.add(obj(timeKey, date, listKey, l)));
        return obj("dayList", days);
    }

    private static Fail fail(String msg) {
        return new Fail("1", msg);
    }

    private static String md5(String text) {
        try {
            return HexFormat.of().formatHex(java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void need(JsonObject d, String msg, String... keys) {
        for (String k : keys) if (s(d, k).trim().isEmpty()) throw fail(msg);
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String k, int def) {
        try {
            return (int) Double.parseDouble(s(o, k).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static JsonArray arr(JsonObject o, String k) {
        return o != null && o.get(k) instanceof JsonArray a ? a : new JsonArray();
    }

    private static List<JsonObject> objs(JsonArray a) {
        return a == null ? new ArrayList<>() : map(a.asList(), JsonElement::getAsJsonObject);
    }

    private static List<String> strs(JsonArray a) {
        return a == null ? new ArrayList<>() : map(a.asList(), JsonElement::getAsString);
    }

    private static List<JsonObject> tab(String name) {
        return db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private static JsonObject find(String table, String key, String val) {
        for (JsonObject o : tab(table)) if (val != null && val.equals(s(o, key))) return o;
        return null;
    }

    private static JsonObject row(String table, String key, String val, String missing) {
        JsonObject o = find(table, key, val);
        if (o == null) throw fail(missing);
        return o;
    }

    private static List<JsonObject> all(String table, String key, String val) {
        return filter(tab(table), o -> val.equals(s(o, key)));
    }

    private static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> p) {
        return l.stream().filter(p).collect(Collectors.toList());
    }

    private static <T, R> List<R> map(List<T> l, Function<T, R> f) {
        return l.stream().map(f).collect(Collectors.toList());
    }

    private static <T> List<T> first(List<T> l, int n) {
        return l.subList(0, Math.min(n, l.size()));
    }

    /** One page: pageIndex is a page number, or a row offset where offset is true; pageSize defaults to 30. */
    private static <T> List<T> page(List<T> l, JsonObject d, boolean offset) {
        int size = Math.max(1, num(d, "pageSize", 30)), idx = Math.max(0, num(d, "pageIndex", 0)), from = offset ? idx : idx * size;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    private static int count(String kind, String user, String thing) {
        return (int) marks.stream().map(m -> m.split(":")).filter(p -> p[0].equals(kind) && (user == null || p[1].equals(user))
                && (thing == null || p[2].equals(thing))).count();
    }

    private static String mark(String kind, String user, String thing) {
        return marks.contains(kind + ":" + user + ":" + thing) ? "1" : "0";
    }

    private static String city(String code) {
        return s(seed.getAsJsonObject("cities"), code);
    }

    private static String next() {
        return String.valueOf(++seq);
    }

    private static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, s(from, k));
        return o;
    }

    private static JsonObject merge(JsonObject into, JsonObject... more) {
        for (JsonObject m : more) for (Map.Entry<String, JsonElement> e : m.entrySet()) into.add(e.getKey(), e.getValue());
        return into;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    private static JsonElement json(Object v) {
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (!(v instanceof Collection<?> c)) return new JsonPrimitive(v == null ? "" : v.toString());
        JsonArray a = new JsonArray();
        for (Object x : c) a.add(json(x));
        return a;
    }
}
