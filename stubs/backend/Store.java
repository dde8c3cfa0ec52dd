/*
 * Stand-in for the app's REST backend (see BackendServer): the in-memory state that every call
 * reads and changes, the record classes and the JSON answer helpers. All access happens under the
 * lock of the one Store instance.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    static final String PUBLISHED = "已发布";
    static final String PENDING = "待审核";
    static final String REJECTED = "未通过";

    final Random random = new SecureRandom();
    final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    final Map<String, UserRec> users = new LinkedHashMap<>();
    final Map<String, PostRec> posts = new LinkedHashMap<>();
    final List<ReplyRec> replies = new ArrayList<>();
    final List<FriendRequest> friendRequests = new ArrayList<>();
    final Map<String, StoredFile> files = new HashMap<>();
    /** Post images uploaded before their post is saved, by "userid|postid of the upload". */
    final Map<String, String> pendingPostImages = new HashMap<>();

    final Map<String, Code> captchas = new HashMap<>();
    final Map<String, Code> smsSessions = new HashMap<>();
    /** Phone -> time its SMS code was checked; register and new-account binding need it. */
    final Map<String, Long> verifiedPhones = new HashMap<>();
    /** Phone -> time of an SMS or password check; lets its password be changed once. */
    final Map<String, Long> passwordGrants = new HashMap<>();

    final List<ImMessage> messages = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<DrawCashRec> drawCash = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();

    final Map<String, WxAccount> wxAccounts = new LinkedHashMap<>();
    final Map<String, String> wxCodes = new HashMap<>();
    final Map<String, String> wxTokens = new HashMap<>();

    int nextUser = 1;
    int nextPost = 1;
    int nextReply = 1;
    int nextMessage = 1;
    int nextFile = 1;

    static final class UserRec {
        int id;
        String userid;
        String phone;
        String password;
        String token;
        String qqopenid;
        String wxopenid;
        String nickname = "";
        String avatar = "";
        String avatarDate = "";
        String signature = "";
        String emotion = "";
        String birthday = "";
        String hobbies = "";
        String datingpurpose = "";
        String location = "";
        int sex;
        Date createtime = new Date();
        Date lastlogintime;
        final Map<String, Double> heartRatings = new LinkedHashMap<>();
        int charmvalue;
        int wealthvalue;
        final List<String> publicPhotos = new ArrayList<>();
        final List<String> privatePhotos = new ArrayList<>();
        String label = "";
        int level;
        String superior = "";
        int shareUserLevel;
        int giftIntegral;
        int rechargeIntegral;
        double commissionIntegral;
        double drawCashIntegral;
        double rechargeIncome;
        double commissionIncome;
        final Set<String> friends = new LinkedHashSet<>();
        final Set<String> paidPhotoOwners = new HashSet<>();

        double integral() {
            return giftIntegral + rechargeIntegral + commissionIntegral;
        }

        double allIncome() {
            return rechargeIncome + commissionIncome;
        }

        double heartValue() {
            double sum = 0;
            for (double v : heartRatings.values()) sum += v;
            return heartRatings.isEmpty() ? 0 : Math.round(sum / heartRatings.size() * 10) / 10.0;
        }

        /** Whole years since the birthday, whose first three numbers are read as year, month, day. */
        int age() {
            Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})").matcher(birthday);
            if (!m.find()) return 0;
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - Integer.parseInt(m.group(1));
            int month = Integer.parseInt(m.group(2));
            int day = Integer.parseInt(m.group(3));
            int nowMonth = now.get(Calendar.MONTH) + 1;
            if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) age--;
            return Math.max(age, 0);
        }
    }

    static final class PostRec {
        int id;
        String postid;
        String userid;
        String title = "";
        String contenttext = "";
        String contentimage = "";
        String mytopicid = "";
        String tags = "";
        String type = "";
        String usergroup = "";
        String state = PENDING;
        boolean isanonymous;
        boolean istop;
        Date posttime = new Date();
        Date lastupdatetime = posttime;
        /** userid -> true (liked) or false (disliked). */
        final Map<String, Boolean> tastes = new HashMap<>();
    }

    static final class ReplyRec {
        int id;
        String userid;
        String postid;
        String contenttext = "";
        String contentimage = "";
        String postedby = "";
        String replyto = "post";
        /** Six digits per level joined by '-': 6 chars a comment, 13 its replies, 20 @-replies. */
        String replyidline;
        String type = "Comment";
        boolean isanonymous;
        Date replytime = new Date();
        final Map<String, Boolean> tastes = new HashMap<>();
    }

    static final class FriendRequest {
        String from;
        String to;
        String message = "";
        boolean accepted;
        Date time = new Date();
    }

    static final class StoredFile {
        final String contentType;
        final byte[] data;

        StoredFile(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    static final class Code {
        final String code;
        final String phone;
        final long expires;

        Code(String code, String phone, long lifeMillis) {
            this.code = code;
            this.phone = phone;
            this.expires = System.currentTimeMillis() + lifeMillis;
        }

        boolean valid() {
            return System.currentTimeMillis() < expires;
        }
    }

    static final class ImMessage {
        int messageId;
        String to;
        String conversationType;
        String targetId;
        String senderUserId;
        String objectName;
        String content;
        long sentTime;
    }

    static final class Order {
        String outTradeNo;
        String userid;
        String way;
        double amount;
        /** What saveTempOrder reported from the client; never taken as payment. */
        String clientTradeNo;
        boolean clientSuccess;
        Date created = new Date();
    }

    static final class DrawCashRec {
        String userid;
        String account;
        double amount;
        double balance;
        String status;
        String createtime;
    }

    static final class WxAccount {
        String openid;
        String appid;
        String nickname;
        int sex;
        String unionid;
    }

    // ---------------------------------------------------------------- lookups

    /** The user named by id, IM token or phone: the app passes each of these in its id fields. */
    UserRec user(String key) {
        if (key == null || key.isEmpty()) return null;
        UserRec u = users.get(key);
        if (u != null) return u;
        for (UserRec r : users.values()) {
            if (key.equals(r.token) || key.equals(r.phone)) return r;
        }
        return null;
    }

    UserRec userByPhone(String phone) {
        if (phone == null || phone.isEmpty()) return null;
        for (UserRec r : users.values()) if (phone.equals(r.phone)) return r;
        return null;
    }

    UserRec userByOpenid(String wx, String qq) {
        for (UserRec r : users.values()) {
            if (wx != null && wx.equals(r.wxopenid)) return r;
            if (qq != null && qq.equals(r.qqopenid)) return r;
        }
        return null;
    }

    UserRec newUser() {
        UserRec u = new UserRec();
        u.id = nextUser++;
        u.userid = String.format("eg%08d", u.id);
        u.token = randomHex(16);
        users.put(u.userid, u);
        return u;
    }

    String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    String time(Date d) {
        return d == null ? "" : timeFormat.format(d);
    }

    boolean phoneVerified(String phone) {
        Long at = phone == null ? null : verifiedPhones.get(phone);
        return at != null && System.currentTimeMillis() - at < 30 * 60 * 1000L;
    }

    /** Takes the phone's password-change grant; true if it was there and fresh. */
    boolean takePasswordGrant(String phone) {
        Long at = phone == null ? null : passwordGrants.remove(phone);
        return at != null && System.currentTimeMillis() - at < 10 * 60 * 1000L;
    }

    int subordinates(UserRec u) {
        int n = 0;
        for (UserRec r : users.values()) if (u.userid.equals(r.superior)) n++;
        return n;
    }

    // ---------------------------------------------------------------- IM queue

    /** Queues a message for user to, seen by that user as coming from targetId. */
    ImMessage deliver(String to, String conversationType, String targetId, String sender,
                      String objectName, String content) {
        ImMessage m = new ImMessage();
        m.messageId = nextMessage++;
        m.to = to;
        m.conversationType = conversationType;
        m.targetId = targetId;
        m.senderUserId = sender;
        m.objectName = objectName;
        m.content = content;
        m.sentTime = System.currentTimeMillis();
        messages.add(m);
        return m;
    }

    /** A message of the app's DisShowSystemNotificationMessage ("Reply", "PostVerified", "Delete"). */
    void systemNotice(String to, String sender, String name, String data) {
        deliver(to, "SYSTEM", sender, sender, BackendServer.SYSTEM_NOTICE_OBJECT,
                BackendServer.GSON.toJson(map("name", name, "data", data)));
    }

    // ---------------------------------------------------------------- JSON views

    Map<String, Object> userInfo(UserRec u) {
        return map("id", u.id, "userid", u.userid, "nickname", u.nickname, "sex", u.sex, "age", u.age(),
                "signature", u.signature, "emotion", u.emotion, "birthday", u.birthday,
                "hobbies", u.hobbies, "datingpurpose", u.datingpurpose, "avatar", u.avatar,
                "avatarDate", u.avatarDate, "location", u.location, "createtime", time(u.createtime),
                "lastlogintime", time(u.lastlogintime), "heartvalue", u.heartValue(),
                "charmvalue", u.charmvalue, "wealthvalue", u.wealthvalue,
                "publicPhotoNum", u.publicPhotos.size(), "privatePhotoNum", u.privatePhotos.size(),
                "integral", u.integral(), "income", (int) (u.allIncome() / 100),
                "level", u.level, "subordinate_total", String.valueOf(subordinates(u)),
                "superior_userid", u.superior);
    }

    Map<String, Object> integral(UserRec u) {
        return map("mUserid", u.userid, "mDrawCashIntegral", u.drawCashIntegral,
                "mRechargeIntegral", u.rechargeIntegral, "mGiftIntegral", u.giftIntegral,
                "mCommissionIntegral", u.commissionIntegral);
    }

    // ---------------------------------------------------------------- answers

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> result(int code, String msg) {
        return map("code", code, "msg", msg);
    }

    static Map<String, Object> ok() {
        return result(100, "获取数据成功");
    }

    static Map<String, Object> fail(String msg) {
        return result(200, msg);
    }

    /** Code 100 with the list as Datalist, or code 300 when it is empty. */
    static Map<String, Object> list(List<?> items) {
        if (items == null || items.isEmpty()) return result(300, "没有数据");
        Map<String, Object> m = ok();
        m.put("Datalist", items);
        return m;
    }

    // ---------------------------------------------------------------- JSON input

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static int integer(JsonObject o, String key, int def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
