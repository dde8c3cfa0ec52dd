/*
 * Stand-in for the app's REST backend (see BackendServer): the calls of UserApi (accounts, SMS and
 * image codes, login) and UserDataApi (profile, photos, friends, heart value, labels, team,
 * integral, draw cash, pay orders, feedback, filter), answered in the shapes of the app's result
 * classes. SMS codes count as sent with code 200, as the app's SMS callers expect.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Store.empty;
import static backend.Store.fail;
import static backend.Store.map;
import static backend.Store.ok;
import static backend.Store.result;
import static backend.Store.str;

final class UserCalls {
    /** Points that viewing one user's private album costs (the app asks for at least 10). */
    private static final int PHOTO_PRICE = 10;

    private final Store s;

    UserCalls(Store store) {
        this.s = store;
    }

    Object handle(String call, BackendServer.Req r) {
        switch (call) {
            case "reg":
                return register(r);
            case "login":
                return login(r);
            case "imgcode":
                return imageCode(r);
            case "sms":
                return sendSms(r);
            case "verify":
                return verifySms(r);
            case "IsPhoneExist":
                return s.userByPhone(r.p("Phone")) != null ? result(100, "号码已存在") : result(300, "号码不存在");
            case "ChangUserPassWord":
                return changePassword(r);
            case "UserData":
                return userData(r.p("UserId"));
            case "SaveInfo":
                return saveInfo(r);
            case "UploadImage":
                return uploadImages(r);
            case "DeletePhoto":
                return deletePhoto(r);
            case "GetPhoto":
                return photos(r);
            case "PointsPaid":
                return pointsPaid(r);
            case "rela":
                return relations(r.p("userid"));
            case "VerifyPassword":
                return verifyPassword(r);
            case "GetUserDataCardInfo":
                return dataCard(r.p("UserId"));
            case "SaveUserLable":
                return saveLabel(r);
            case "SaveHeartValue":
                return saveHeartValue(r);
            case "FilterUser":
                return filterUsers(r);
            case "AddFriends":
                return addFriend(r);
            case "GEtFriendsRequest":
                return friendRequests(r.p("UserId"));
            case "DeleteFriends":
                return deleteFriend(r);
            case "GetTeamInfo":
                return team(r);
            case "getIntegral":
                return integral(s.user(r.p("userid")));
            case "saveDrawCash":
                return drawCash(r);
            case "getDrawCashData":
                return drawCashRecords(r.p("userid"));
            case "saveFeedback":
                return feedback(r);
            case "saveTempOrder":
                return saveTempOrder(r);
            case "checkOrder":
                return checkOrder(r.p("out_trade_no"));
            default:
                return call.endsWith(".do") ? payOrder(call.substring(0, call.length() - 3), r) : null;
        }
    }

    // ---------------------------------------------------------------- codes and accounts

    private Object imageCode(BackendServer.Req r) {
        String id = s.randomHex(8);
        String code = s.digits(4);
        s.captchas.put(id, new Store.Code(code, null, 5 * 60 * 1000L));
        s.files.put("captcha/" + id + ".png", new Store.StoredFile("image/png", Captcha.png(code, s.random)));
        System.out.println("Image code " + id + ": " + code);
        return map("code", 200, "msg", "获取图片验证码成功", "url", r.baseUrl() + "files/captcha/" + id + ".png",
                "verifyId", id);
    }

    private Object sendSms(BackendServer.Req r) {
        String mobile = r.p("mobile");
        if (empty(mobile) || !mobile.matches("\\d{6,15}")) return result(1013, "手机号码不正确");
        String verifyId = r.p("verifyId");
        Store.Code c = verifyId == null ? null : s.captchas.get(verifyId);
        String typed = r.p("verifyCode") == null ? "" : r.p("verifyCode").trim();
        if (c == null || !c.valid() || !c.code.equals(typed)) return result(1012, "图片验证码错误");
        s.captchas.remove(verifyId);
        s.files.remove("captcha/" + verifyId + ".png");
        String sessionId = s.randomHex(12);
        String code = s.digits(6);
        s.smsSessions.put(sessionId, new Store.Code(code, mobile, 10 * 60 * 1000L));
        System.out.println("SMS code for " + mobile + ": " + code);
        return map("code", 200, "msg", "短信已发送", "sessionId", sessionId);
    }

    private Object verifySms(BackendServer.Req r) {
        String sessionId = r.p("sessionId");
        Store.Code c = sessionId == null ? null : s.smsSessions.get(sessionId);
        String typed = r.p("code") == null ? "" : r.p("code").trim();
        if (c == null || !c.valid() || !c.code.equals(typed)) {
            return map("code", 1012, "msg", "验证码错误", "success", false);
        }
        s.smsSessions.remove(sessionId);
        s.verifiedPhones.put(c.phone, System.currentTimeMillis());
        s.passwordGrants.put(c.phone, System.currentTimeMillis());
        return map("code", 200, "msg", "验证成功", "success", true, "sessionId", sessionId);
    }

    private Object register(BackendServer.Req r) {
        JsonObject u = r.json();
        String phone = str(u, "phone");
        String password = str(u, "password");
        if (empty(phone) || empty(password)) return result(1014, "没有正确的注册");
        if (s.userByPhone(phone) != null) return result(1011, "用户名已存在");
        if (!s.phoneVerified(phone)) return result(1014, "手机号未通过短信验证");
        s.verifiedPhones.remove(phone);
        s.passwordGrants.remove(phone);
        Store.UserRec user = s.newUser();
        user.phone = phone;
        user.password = password;
        user.nickname = "用户" + phone.substring(Math.max(phone.length() - 4, 0));
        setSuperior(user, u);
        Map<String, Object> m = result(1010, "注册成功");
        m.put("userid", user.userid);
        return m;
    }

    private void setSuperior(Store.UserRec user, JsonObject u) {
        Store.UserRec superior = s.user(str(u, "ShareUserId"));
        if (superior != null && superior != user) {
            user.superior = superior.userid;
            user.shareUserLevel = Store.integer(u, "ShareUserLevel", 0);
        }
    }

    /** UserRequest: way 100 phone + password, 101 phone checked by SMS, 200 QQ, 300 WeChat. */
    private Object login(BackendServer.Req r) {
        JsonObject req = r.json();
        JsonObject u = req != null && req.has("user") && req.get("user").isJsonObject()
                ? req.getAsJsonObject("user") : null;
        int way = Store.integer(req, "way", 0);
        String phone = str(u, "phone");
        String password = str(u, "password");
        Store.UserRec user;
        switch (way) {
            case 100:
                user = s.userByPhone(phone);
                if (user == null || password == null || !password.equals(user.password)) return loginFailed();
                break;
            case 101:
                user = s.userByPhone(phone);
                if (user == null || !s.phoneVerified(phone)) return loginFailed();
                s.verifiedPhones.remove(phone);
                break;
            case 200:
            case 300:
                String openid = str(u, way == 300 ? "wxopenid" : "qqopenid");
                if (empty(openid)) return result(1004, "没有正确的登陆");
                if (way == 300 && !s.wxAccounts.containsKey(openid)) return loginFailed();
                user = s.userByOpenid(way == 300 ? openid : null, way == 200 ? openid : null);
                if (user == null) {
                    if (empty(phone)) return result(1005, "首次登陆，数据不完整，返回客户端填写数据后再次登录，此阶段数据库不保存数据");
                    user = bindThirdParty(u, phone, password);
                    if (user == null) return loginFailed();
                    if (way == 300) user.wxopenid = openid;
                    else user.qqopenid = openid;
                }
                break;
            default:
                return result(1004, "没有正确的登陆");
        }
        user.lastlogintime = new Date();
        Map<String, Object> m = result(1000, "登录成功!");
        m.put("userInfoSimple", map("userid", user.userid, "token", user.token));
        return m;
    }

    private static Map<String, Object> loginFailed() {
        return result(1001, "用户名或密码不正确!");
    }

    /** The account a QQ/WeChat login is bound to: an existing phone account, or a new one. */
    private Store.UserRec bindThirdParty(JsonObject u, String phone, String password) {
        Store.UserRec user = s.userByPhone(phone);
        if (user != null) {
            return password != null && password.equals(user.password) ? user : null;
        }
        if (empty(password) || !s.phoneVerified(phone)) return null;
        s.verifiedPhones.remove(phone);
        s.passwordGrants.remove(phone);
        user = s.newUser();
        user.phone = phone;
        user.password = password;
        user.nickname = empty(str(u, "nickname")) ? "用户" + phone.substring(Math.max(phone.length() - 4, 0))
                : str(u, "nickname");
        user.avatar = empty(str(u, "portraituri")) ? "" : str(u, "portraituri");
        user.sex = Store.integer(u, "sex", 0);
        String province = str(u, "province");
        String city = str(u, "city");
        user.location = (empty(province) ? "" : province) + (empty(city) ? "" : city);
        setSuperior(user, u);
        return user;
    }

    private Object changePassword(BackendServer.Req r) {
        String phone = r.p("Phone");
        Store.UserRec user = s.userByPhone(phone);
        if (user == null) return fail("用户不存在");
        if (empty(r.p("NewPassWord"))) return fail("密码不能为空");
        if (!s.takePasswordGrant(phone)) return fail("请先通过短信或原密码验证");
        user.password = r.p("NewPassWord");
        return result(100, "密码修改成功");
    }

    private Object verifyPassword(BackendServer.Req r) {
        Store.UserRec user = s.user(r.p("UserId"));
        if (user == null || r.p("Password") == null || !r.p("Password").equals(user.password)) {
            return result(200, "验证失败");
        }
        s.passwordGrants.put(user.phone, System.currentTimeMillis());
        Map<String, Object> m = result(100, "验证成功");
        m.put("mPhone", user.phone);
        return m;
    }

    // ---------------------------------------------------------------- profile and photos

    private Object userData(String key) {
        Store.UserRec user = s.user(key);
        if (user == null) return fail("用户不存在");
        Map<String, Object> m = ok();
        m.put("body", s.userInfo(user));
        m.put("friends", friendInfos(user));
        return m;
    }

    private List<Map<String, Object>> friendInfos(Store.UserRec user) {
        List<Map<String, Object>> friends = new ArrayList<>();
        for (String id : user.friends) {
            Store.UserRec f = s.users.get(id);
            if (f != null) friends.add(s.userInfo(f));
        }
        return friends;
    }

    private Object relations(String key) {
        Store.UserRec user = s.user(key);
        if (user == null) return fail("用户不存在");
        return Store.list(friendInfos(user));
    }

    private Object saveInfo(BackendServer.Req r) {
        Store.UserRec user = s.user(r.p("UserId"));
        if (user == null) return fail("用户不存在");
        Multipart.Part info = r.part("UserInfo");
        if (info != null) {
            JsonObject j;
            try {
                j = JsonParser.parseString(info.text()).getAsJsonObject();
            } catch (RuntimeException e) {
                return fail("用户信息格式错误");
            }
            if (str(j, "nickname") != null) user.nickname = str(j, "nickname");
            if (j.has("sex")) user.sex = Store.integer(j, "sex", user.sex);
            if (str(j, "signature") != null) user.signature = str(j, "signature");
            if (str(j, "emotion") != null) user.emotion = str(j, "emotion");
            if (str(j, "birthday") != null) user.birthday = str(j, "birthday");
            if (str(j, "hobbies") != null) user.hobbies = str(j, "hobbies");
            if (str(j, "datingpurpose") != null) user.datingpurpose = str(j, "datingpurpose");
            if (str(j, "location") != null) user.location = str(j, "location");
        }
        Multipart.Part image = r.part("Avater");
        if (image != null && image.data.length > 0) {
            long now = System.currentTimeMillis();
            user.avatar = "avatar/" + user.userid + "_" + now + extension(image);
            user.avatarDate = String.valueOf(now);
            s.files.put(user.avatar, new Store.StoredFile(contentType(image), image.data));
        }
        Map<String, Object> m = result(100, "信息保存成功");
        m.put("body", s.userInfo(user));
        return m;
    }

    private Object uploadImages(BackendServer.Req r) {
        Store.UserRec user = s.user(r.p("UserId"));
        if (user == null) return fail("用户不存在");
        List<String> album = album(user, r.p("ImageTypes"));
        if (album == null) return fail("相册类型错误");
        int saved = 0;
        for (Multipart.Part part : r.parts) {
            if (part.filename == null || part.data.length == 0) continue;
            String name = "photo/" + user.userid + "/" + safeName(part.filename);
            s.files.put(name, new Store.StoredFile(contentType(part), part.data));
            if (!album.contains(name)) album.add(name);
            saved++;
        }
        if (saved == 0) return fail("没有收到图片");
        Map<String, Object> m = result(100, "上传成功");
        m.put("body", s.userInfo(user));
        return m;
    }

    private static List<String> album(Store.UserRec user, String type) {
        if ("public".equals(type)) return user.publicPhotos;
        if ("private".equals(type)) return user.privatePhotos;
        return null;
    }

    /** Selected is a JSON array of file names (the part after the last '/'). */
    private Object deletePhoto(BackendServer.Req r) {
        Store.UserRec user = s.user(r.p("UserId"));
        List<String> album = user == null ? null : album(user, r.p("Type"));
        if (album == null) return fail("删除失败");
        Set<String> selected = new HashSet<>();
        try {
            for (JsonElement e : JsonParser.parseString(r.p("Selected")).getAsJsonArray()) selected.add(e.getAsString());
        } catch (RuntimeException e) {
            return fail("删除失败");
        }
        for (int i = album.size() - 1; i >= 0; i--) {
            String name = album.get(i);
            if (selected.contains(name.substring(name.lastIndexOf('/') + 1))) {
                album.remove(i);
                s.files.remove(name);
            }
        }
        return result(100, "删除成功");
    }

    /** Attribute 1 is the public album, any other value the private one. */
    private Object photos(BackendServer.Req r) {
        Store.UserRec user = s.user(r.p("UserId"));
        if (user == null) return fail("相册加载错误");
        return Store.list("1".equals(r.p("Attribute")) ? user.publicPhotos : user.privatePhotos);
    }

    private Object pointsPaid(BackendServer.Req r) {
        Store.UserRec me = s.user(r.p("MeUserId"));
        Store.UserRec owner = s.user(r.p("BeUserId"));
        if (me == null || owner == null || me == owner) return fail("积分支付失败");
        if (!me.paidPhotoOwners.contains(owner.userid)) {
            if (me.integral() < PHOTO_PRICE) return fail("积分不足");
            spend(me, PHOTO_PRICE);
            owner.charmvalue += PHOTO_PRICE;
            me.wealthvalue += PHOTO_PRICE;
            me.paidPhotoOwners.add(owner.userid);
        }
        Map<String, Object> m = result(100, "支付成功");
        m.put("mRemainderPoints", me.integral());
        m.put("mCharmValue", owner.charmvalue);
        m.put("mIncome", (int) (me.allIncome() / 100));
        return m;
    }

    /** Takes points from gift, then recharge, then commission points. */
    private static void spend(Store.UserRec u, int points) {
        int fromGift = Math.min(points, u.giftIntegral);
        u.giftIntegral -= fromGift;
        int rest = points - fromGift;
        int fromRecharge = Math.min(rest, u.rechargeIntegral);
        u.rechargeIntegral -= fromRecharge;
        u.commissionIntegral -= rest - fromRecharge;
    }

    private Object dataCard(String key) {
        Store.UserRec u = s.user(key);
        if (u == null) return result(200, "用户不存在");
        Map<String, Integer> distribution = new LinkedHashMap<>();
        for (double v : u.heartRatings.values()) {
            String bucket = String.valueOf((int) Math.floor(v));
            distribution.put(bucket, distribution.getOrDefault(bucket, 0) + 1);
        }
        Map<String, Object> card = map("mNickName", u.nickname, "mSex", u.sex, "mAge", u.age(),
                "mSignature", u.signature, "mEmotion", u.emotion, "mHobbies", u.hobbies,
                "mDatingPurpose", u.datingpurpose, "mAvatar", u.avatar, "mLocation", u.location,
                "mHeartValue", u.heartValue(), "mCharmValue", u.charmvalue, "mWealthValue", u.wealthvalue,
                "mAvatarDate", u.avatarDate, "mPublicPhotos", u.publicPhotos, "mPrivatePhotos", u.privatePhotos,
                "userLabel", u.label, "heart_person", u.heartRatings.size(),
                "heart_value_map", BackendServer.GSON.toJson(distribution));
        Map<String, Object> m = ok();
        m.put("mDataCardInfo", card);
        return m;
    }

    private Object saveLabel(BackendServer.Req r) {
        Store.UserRec u = s.user(r.p("UserId"));
        if (u == null || r.p("Label") == null) return fail("标签保存失败");
        u.label = r.p("Label");
        Map<String, Object> m = result(100, "标签保存成功");
        m.put("mUserLabel", u.label);
        return m;
    }

    /** UserId: the user rated (ActivityHeartValue's "UserId"); SUserId: the rater, signed in. */
    private Object saveHeartValue(BackendServer.Req r) {
        Store.UserRec target = s.user(r.p("UserId"));
        Store.UserRec rater = s.user(r.p("SUserId"));
        double value;
        try {
            value = Double.parseDouble(r.p("HeartValue"));
        } catch (RuntimeException e) {
            return fail("评价失败");
        }
        if (rater == null || target == null || rater == target || value < 0 || Double.isNaN(value)
                || Double.isInfinite(value)) {
            return fail("评价失败");
        }
        target.heartRatings.put(rater.userid, value);
        Map<String, Object> m = result(100, "评价成功");
        m.put("mHeartValue", target.heartValue());
        m.put("mAssessmentPerson", target.heartRatings.size());
        return m;
    }

    // ---------------------------------------------------------------- filter

    private Object filterUsers(BackendServer.Req r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Store.UserRec u : s.users.values()) {
            String sex = r.p("Sex");
            if (("1".equals(sex) || "2".equals(sex)) && !sex.equals(String.valueOf(u.sex))) continue;
            if (!inRange(r.p("Age"), u.age(), true)) continue;
            String place = r.p("Location");
            if (!empty(place) && !u.location.contains(place)
                    && (u.location.isEmpty() || !place.contains(u.location))) continue;
            if (!empty(r.p("Emotion")) && !r.p("Emotion").equals(u.emotion)) continue;
            if (!empty(r.p("Hobbie")) && !u.hobbies.contains(r.p("Hobbie"))) continue;
            if (!inRange(r.p("HeartValue"), u.heartValue(), false)) continue;
            if (!empty(r.p("DatingPurpose")) && !r.p("DatingPurpose").equals(u.datingpurpose)) continue;
            found.add(map("UserId", u.userid, "NickName", u.nickname, "Avatar", u.avatar,
                    "AvatarDate", u.avatarDate, "Sex", u.sex, "Signature", u.signature, "Age", u.age()));
        }
        if (found.isEmpty()) return result(300, "没有符合条件的用户");
        Map<String, Object> m = result(100, "筛选成功");
        m.put("FilterUserList", found);
        return m;
    }

    /** Range text such as "18-25", "30以上" or "20以下"; empty text matches everything. */
    private static boolean inRange(String text, double value, boolean unknownIfZero) {
        if (empty(text)) return true;
        Matcher m = Pattern.compile("\\d+(\\.\\d+)?").matcher(text);
        List<Double> numbers = new ArrayList<>();
        while (m.find()) numbers.add(Double.parseDouble(m.group()));
        if (numbers.isEmpty()) return true;
        if (unknownIfZero && value == 0) return false;
        if (numbers.size() >= 2) return value >= numbers.get(0) && value <= numbers.get(1);
        double n = numbers.get(0);
        if (text.contains("下") || text.contains("<")) return value <= n;
        if (text.contains("上") || text.contains(">") || text.contains("+")) return value >= n;
        return value == n;
    }

    // ---------------------------------------------------------------- friends and team

    private Object addFriend(BackendServer.Req r) {
        Store.UserRec u = s.user(r.p("UserId"));
        Store.UserRec t = s.user(r.p("AddUserId"));
        if (u == null || t == null || u == t) return fail("申请失败");
        if (u.friends.contains(t.userid)) return result(201, "已是好友");
        for (Store.FriendRequest fr : s.friendRequests) {
            if (!fr.accepted && fr.from.equals(t.userid) && fr.to.equals(u.userid)) {
                fr.accepted = true;
                fr.time = new Date();
                u.friends.add(t.userid);
                t.friends.add(u.userid);
                contactNotice(u, t, "AcceptResponse", "", 2);
                return result(100, "已添加好友");
            }
        }
        for (Store.FriendRequest fr : s.friendRequests) {
            if (!fr.accepted && fr.from.equals(u.userid) && fr.to.equals(t.userid)) {
                return result(201, "已提交过申请");
            }
        }
        Store.FriendRequest fr = new Store.FriendRequest();
        fr.from = u.userid;
        fr.to = t.userid;
        fr.message = r.p("AddMsg") == null ? "" : r.p("AddMsg");
        s.friendRequests.add(fr);
        contactNotice(u, t, "Request", fr.message, 1);
        return result(100, "申请已发送");
    }

    /** RC:ContactNtf from user from to user to; extra is the app's ContactNotificationMessageData. */
    private void contactNotice(Store.UserRec from, Store.UserRec to, String operation, String message, int status) {
        String extra = BackendServer.GSON.toJson(map("mStatus", status, "mAvatar", from.avatar,
                "mNickName", from.nickname, "mUserId", from.userid));
        s.deliver(to.userid, "SYSTEM", from.userid, from.userid, "RC:ContactNtf",
                BackendServer.GSON.toJson(map("operation", operation, "sourceUserId", from.userid,
                        "targetUserId", to.userid, "message", message, "extra", extra)));
    }

    /** mCode 2: asks the user (add button), 1: the user's own request waits, 0: accepted. */
    private Object friendRequests(String key) {
        Store.UserRec u = s.user(key);
        if (u == null) return fail("获取数据失败");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.FriendRequest fr : s.friendRequests) {
            boolean incoming = fr.to.equals(u.userid);
            if (!incoming && !fr.from.equals(u.userid)) continue;
            Store.UserRec other = s.users.get(incoming ? fr.from : fr.to);
            if (other == null) continue;
            list.add(map("mAge", other.age(), "mAvatar", other.avatar, "mAvatarDate", other.avatarDate,
                    "mCode", fr.accepted ? 0 : incoming ? 2 : 1, "mNickName", other.nickname,
                    "mRequestMessgae", fr.message, "mSex", other.sex, "mUserId", other.userid));
        }
        if (list.isEmpty()) return result(300, "没有好友请求");
        Collections.reverse(list);
        Map<String, Object> m = ok();
        m.put("requestList", list);
        return m;
    }

    private Object deleteFriend(BackendServer.Req r) {
        Store.UserRec u = s.user(r.p("UserId"));
        Store.UserRec other = s.user(r.p("DeleteUserId"));
        if (u == null || other == null || !u.friends.contains(other.userid)) return fail("删除失败");
        u.friends.remove(other.userid);
        other.friends.remove(u.userid);
        s.systemNotice(other.userid, u.userid, "Delete", u.userid);
        return result(100, "删除成功");
    }

    /** "Boss": the superior named by BossUserId; "Member": the users this user brought in. */
    private Object team(BackendServer.Req r) {
        Store.UserRec u = s.user(r.p("UserId"));
        if (u == null) return fail("获取数据失败");
        List<Map<String, Object>> boss = new ArrayList<>();
        Store.UserRec superior = s.user(r.p("BossUserId"));
        if (superior != null) boss.add(member(superior));
        List<Map<String, Object>> members = new ArrayList<>();
        for (Store.UserRec m : s.users.values()) if (u.userid.equals(m.superior)) members.add(member(m));
        if (boss.isEmpty() && members.isEmpty()) return result(300, "没有数据");
        Map<String, Object> groups = new LinkedHashMap<>();
        groups.put("Boss", boss);
        groups.put("Member", members);
        Map<String, Object> m = ok();
        m.put("mTeamMemberInfoList", groups);
        return m;
    }

    private static Map<String, Object> member(Store.UserRec u) {
        return map("mAvatar", u.avatar, "mAvatarDate", u.avatarDate, "mLocal", 0, "mNickName", u.nickname,
                "mSex", u.sex, "mUserId", u.userid);
    }

    // ---------------------------------------------------------------- integral, draw cash, pay

    private Object integral(Store.UserRec u) {
        if (u == null) return fail("获取数据失败");
        Map<String, Object> m = ok();
        m.put("RechargeIncome", u.rechargeIncome);
        m.put("CommissionIncome", u.commissionIncome);
        m.put("AllIncome", u.allIncome());
        m.put("UserIntegral", s.integral(u));
        return m;
    }

    /** DrawCashJson: the app's DrawCash (userid, account, amount in yuan; 100 income a yuan). */
    private Object drawCash(BackendServer.Req r) {
        JsonObject d;
        try {
            d = JsonParser.parseString(r.p("DrawCashJson")).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail("提现申请失败");
        }
        Store.UserRec u = s.user(str(d, "userid"));
        if (u == null) return fail("用户不存在");
        if (empty(str(d, "account"))) return fail("请输入提现账号");
        double available = u.allIncome() / 100;
        double amount = d.has("amount") && !d.get("amount").isJsonNull() ? d.get("amount").getAsDouble() : available;
        if (amount < 100 || amount > available) return fail("可提现金额不足");
        double points = amount * 100;
        double fromCommission = Math.min(points, u.commissionIncome);
        u.commissionIncome -= fromCommission;
        u.rechargeIncome -= points - fromCommission;
        u.drawCashIntegral += points;
        Store.DrawCashRec rec = new Store.DrawCashRec();
        rec.userid = u.userid;
        rec.account = str(d, "account");
        rec.amount = amount;
        rec.balance = u.allIncome() / 100;
        rec.status = "审核中";
        rec.createtime = s.time(new Date());
        s.drawCash.add(rec);
        String data = BackendServer.GSON.toJson(map("mDate", rec.createtime, "mIncome", u.allIncome(),
                "mWithdraw", amount, "mRecharge", 0.0, "mNowIntegral", u.integral()));
        s.deliver(u.userid, "SYSTEM", "system", "system", "RC:CmdNtf",
                BackendServer.GSON.toJson(map("name", "WithdrawRequest", "data", data)));
        return integral(u);
    }

    private Object drawCashRecords(String key) {
        Store.UserRec u = s.user(key);
        if (u == null) return fail("获取数据失败");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.DrawCashRec d : s.drawCash) {
            if (!d.userid.equals(u.userid)) continue;
            list.add(0, map("userid", d.userid, "account", d.account, "amount", d.amount,
                    "balance", d.balance, "status", d.status, "createtime", d.createtime));
        }
        return Store.list(list);
    }

    private Object feedback(BackendServer.Req r) {
        JsonObject f = r.json();
        if (f == null || empty(str(f, "message"))) return fail("提交失败");
        s.feedback.add(f);
        return result(100, "提交成功");
    }

    /** PayBody (userid, amount, ip, activity) to an unpaid order; alipay 100, wxpay 201. */
    private Object payOrder(String way, BackendServer.Req r) {
        JsonObject body = r.json();
        Store.UserRec u = s.user(str(body, "userid"));
        if (u == null) return result(403, "订单保存失败");
        double amount = body != null && body.has("amount") && !body.get("amount").isJsonNull()
                ? body.get("amount").getAsDouble() : 0;
        if (amount <= 0 || !("alipay".equals(way) || "wxpay".equals(way))) return result(404, "订单生成失败");
        Store.Order o = new Store.Order();
        o.outTradeNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + s.digits(6);
        o.userid = u.userid;
        o.way = way;
        o.amount = amount;
        s.orders.put(o.outTradeNo, o);
        String amountText = String.format("%.2f", amount);
        if ("alipay".equals(way)) {
            String biz = BackendServer.GSON.toJson(map("out_trade_no", o.outTradeNo, "total_amount", amountText,
                    "subject", "积分充值", "product_code", "QUICK_MSECURITY_PAY"));
            Map<String, Object> m = result(100, "订单已生成");
            m.put("payInfo", "app_id=stand-in&biz_content=" + encode(biz) + "&charset=utf-8"
                    + "&method=alipay.trade.app.pay&timestamp=" + encode(s.time(o.created)) + "&version=1.0");
            return m;
        }
        Map<String, Object> m = result(201, "订单已生成");
        m.put("payInfo", BackendServer.GSON.toJson(map("prepayid", o.outTradeNo, "noncestr", s.randomHex(8),
                "timestamp", String.valueOf(o.created.getTime() / 1000), "package", "Sign=WXPay",
                "total_fee", amountText)));
        return m;
    }

    /** Keeps what the client reports; only a payment notice could pay an order, and none comes. */
    private Object saveTempOrder(BackendServer.Req r) {
        Store.Order o = r.p("out_trade_no") == null ? null : s.orders.get(r.p("out_trade_no"));
        Store.UserRec u = s.user(r.p("userid"));
        if (o == null || u == null || !o.userid.equals(u.userid)) return fail("订单不存在");
        o.clientTradeNo = r.p("trade_no");
        o.clientSuccess = "true".equals(r.p("success"));
        return result(100, "订单已记录，等待支付结果");
    }

    private Object checkOrder(String outTradeNo) {
        Store.Order o = outTradeNo == null ? null : s.orders.get(outTradeNo);
        if (o == null) return result(300, "订单不存在");
        return result(200, "订单未支付");
    }

    // ---------------------------------------------------------------- helpers

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static String safeName(String filename) {
        String name = filename.substring(filename.lastIndexOf('/') + 1);
        name = name.replaceAll("[^A-Za-z0-9._-]", "_");
        return name.isEmpty() || name.startsWith(".") ? "file" + name : name;
    }

    /** The file name's extension, else one for the part's image type. */
    static String extension(Multipart.Part part) {
        String name = part.filename == null ? "" : part.filename;
        String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).replaceAll("[^A-Za-z0-9]", "");
        if (!ext.isEmpty()) return "." + ext;
        String type = contentType(part);
        return type.equals("image/jpeg") ? ".jpg" : "." + type.substring(type.indexOf('/') + 1);
    }

    static String contentType(Multipart.Part part) {
        String type = part.contentType;
        if (type != null && type.startsWith("image/")) return type;
        String name = part.filename == null ? "" : part.filename.toLowerCase();
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".gif")) return "image/gif";
        if (name.endsWith(".webp")) return "image/webp";
        return "image/jpeg";
    }
}
