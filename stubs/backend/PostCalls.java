/*
 * Stand-in for the app's REST backend (see BackendServer): the calls of PostApi (posts, topics,
 * post images, likes, comments and replies), read with the app's PostQuerySetting and
 * ReplyLineProcess JSON. New posts and topics wait for review ("待审核"); the app has no reviewer,
 * so the operator reviews them with GET /admin/review?postid=..&pass=true|false. The seeded topics
 * stand for the ones the operator publishes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static backend.Store.bool;
import static backend.Store.empty;
import static backend.Store.fail;
import static backend.Store.map;
import static backend.Store.result;
import static backend.Store.str;

final class PostCalls {
    private static final String SYSTEM_USER = "system";

    private final Store s;

    PostCalls(Store store) {
        this.s = store;
        seedTopic("今日话题：周末去哪儿", "说说你的周末计划吧", true);
        seedTopic("晒晒你的宠物", "猫猫狗狗都欢迎", false);
        seedTopic("一句话介绍自己", "让大家认识你", false);
    }

    private void seedTopic(String title, String text, boolean top) {
        Store.PostRec t = new Store.PostRec();
        t.id = s.nextPost++;
        t.postid = "topic" + t.id;
        t.userid = SYSTEM_USER;
        t.title = title;
        t.contenttext = text;
        t.type = "Topic";
        t.usergroup = "o";
        t.state = Store.PUBLISHED;
        t.istop = top;
        s.posts.put(t.postid, t);
    }

    Object handle(String call, BackendServer.Req r) {
        switch (call) {
            case "savePost":
                return savePost(r);
            case "upload":
                return upload(r);
            case "getPosts":
                return getPosts(r);
            case "setLiked":
                return setLiked(r);
            case "saveReply":
                return saveReply(r);
            case "getReplys":
                return getReplies(r);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- saving

    /** The image waits under "userid|postid of the upload" until savePost takes it. */
    private Object upload(BackendServer.Req r) {
        Store.UserRec u = s.user(r.p("userid"));
        if (u == null) return fail("用户不存在");
        Multipart.Part file = null;
        for (Multipart.Part part : r.parts) if (part.filename != null && part.data.length > 0) file = part;
        if (file == null) return fail("没有收到图片");
        String name = "post/" + u.userid + "_" + System.currentTimeMillis() + "_" + s.nextFile++
                + UserCalls.extension(file);
        s.files.put(name, new Store.StoredFile(UserCalls.contentType(file), file.data));
        String old = s.pendingPostImages.put(u.userid + "|" + r.p("postid"), name);
        if (old != null) s.files.remove(old);
        return result(100, "上传成功");
    }

    private Object savePost(BackendServer.Req r) {
        JsonObject p;
        try {
            p = JsonParser.parseString(r.p("post")).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail("帖子格式错误");
        }
        Store.UserRec author = s.user(str(p, "userid"));
        if (author == null) return fail("用户不存在");
        String givenId = str(p, "postid");
        String image = "true".equals(r.p("haveNewPostImage"))
                ? s.pendingPostImages.remove(author.userid + "|" + givenId) : null;
        if ("true".equals(r.p("postSavingCancel"))) {
            if (image != null) s.files.remove(image);
            return result(100, "已取消");
        }
        String topicId = str(p, "mytopicid");
        if (!empty(topicId)) {
            Store.PostRec topic = s.posts.get(topicId);
            if (topic == null || !"Topic".equals(topic.type)) return fail("话题不存在");
        }
        boolean edit = "true".equals(r.p("isEdit"));
        Store.PostRec post;
        if (edit) {
            post = givenId == null ? null : s.posts.get(givenId);
            if (post == null || !post.userid.equals(author.userid)) return fail("帖子不存在");
            if ("Topic".equals(post.type) || Store.REJECTED.equals(post.state)) post.state = Store.PENDING;
        } else {
            if (empty(str(p, "type"))) return fail("帖子类型错误");
            post = new Store.PostRec();
            post.id = s.nextPost++;
            post.postid = (empty(givenId) ? author.userid + "p" : givenId) + post.id;
            post.userid = author.userid;
            post.type = str(p, "type");
            s.posts.put(post.postid, post);
        }
        if (str(p, "contenttext") != null) post.contenttext = str(p, "contenttext");
        if (str(p, "title") != null) post.title = str(p, "title");
        if (str(p, "tags") != null) post.tags = str(p, "tags");
        if (topicId != null) post.mytopicid = topicId;
        if (str(p, "usergroup") != null) post.usergroup = str(p, "usergroup");
        if (p.has("isanonymous")) post.isanonymous = bool(p, "isanonymous");
        if (image != null) {
            if (!post.contentimage.isEmpty()) s.files.remove(post.contentimage);
            post.contentimage = image;
        }
        post.lastupdatetime = new Date();
        Map<String, Object> m = result(100, edit ? "修改成功" : "已提交审核");
        m.put("postid", post.postid);
        return m;
    }

    /** Operator call: publishes or rejects a post and tells its author ("PostVerified"). */
    Object review(BackendServer.Req r) {
        Store.PostRec p = r.p("postid") == null ? null : s.posts.get(r.p("postid"));
        if (p == null) return BackendServer.Resp.json(404, map("msg", "unknown post"));
        p.state = "true".equals(r.p("pass")) ? Store.PUBLISHED : Store.REJECTED;
        if (s.users.containsKey(p.userid)) s.systemNotice(p.userid, SYSTEM_USER, "PostVerified", p.postid);
        return map("postid", p.postid, "state", p.state);
    }

    /** type "post" (id: postid) or "reply" (id: the reply's replyidline); liked "true", "false" or "null". */
    private Object setLiked(BackendServer.Req r) {
        Store.UserRec u = s.user(r.p("userid"));
        if (u == null) return fail("用户不存在");
        Map<String, Boolean> tastes = null;
        String id = r.p("id");
        if ("post".equals(r.p("type"))) {
            Store.PostRec p = id == null ? null : s.posts.get(id);
            if (p != null) tastes = p.tastes;
        } else if ("reply".equalsIgnoreCase(r.p("type")) || "comment".equalsIgnoreCase(r.p("type"))) {
            for (Store.ReplyRec rr : s.replies) if (rr.replyidline.equals(id)) tastes = rr.tastes;
        }
        if (tastes == null) return fail("内容不存在");
        String liked = r.p("liked");
        if ("true".equals(liked) || "false".equals(liked)) tastes.put(u.userid, Boolean.valueOf(liked));
        else if ("null".equals(liked)) tastes.remove(u.userid);
        else return fail("操作错误");
        return result(100, "操作成功");
    }

    /** A comment (replyto "post") or a reply to the comment or reply whose replyidline it names. */
    private Object saveReply(BackendServer.Req r) {
        JsonObject o = r.json();
        Store.UserRec u = s.user(str(o, "userid"));
        if (u == null) return fail("用户不存在");
        Store.PostRec post = str(o, "postid") == null ? null : s.posts.get(str(o, "postid"));
        if (post == null) return fail("帖子不存在");
        if (empty(str(o, "contenttext"))) return fail("内容不能为空");
        Store.ReplyRec rr = new Store.ReplyRec();
        String parentLine = str(o, "replyidline");
        if (empty(parentLine)) {
            // Comments are numbered across posts, so that one id line names one comment.
            int comments = 0;
            for (Store.ReplyRec x : s.replies) if (x.replyidline.length() == 6) comments++;
            rr.replyidline = String.format("%06d", comments + 1);
        } else {
            Store.ReplyRec parent = null;
            for (Store.ReplyRec x : s.replies) {
                if (x.postid.equals(post.postid) && x.replyidline.equals(parentLine)) parent = x;
            }
            if (parent == null) return fail("回复的评论不存在");
            String base = parentLine.length() > 13 ? parentLine.substring(0, 13) : parentLine;
            int siblings = 0;
            for (Store.ReplyRec x : s.replies) {
                if (x.postid.equals(post.postid) && x.replyidline.length() == base.length() + 7
                        && x.replyidline.startsWith(base + "-")) siblings++;
            }
            rr.replyidline = base + "-" + String.format("%06d", siblings + 1);
            rr.replyto = parent.userid;
            rr.type = "Reply";
        }
        rr.id = s.nextReply++;
        rr.userid = u.userid;
        rr.postid = post.postid;
        rr.postedby = post.userid;
        rr.contenttext = str(o, "contenttext");
        rr.contentimage = empty(str(o, "contentimage")) ? "" : str(o, "contentimage");
        rr.isanonymous = bool(o, "isanonymous");
        s.replies.add(rr);
        String told = "post".equals(rr.replyto) ? post.userid : rr.replyto;
        if (!told.equals(u.userid) && s.users.containsKey(told)) s.systemNotice(told, u.userid, "Reply", post.postid);
        Map<String, Object> m = result(100, "评论成功");
        m.put("replyidline", rr.replyidline);
        return m;
    }

    // ---------------------------------------------------------------- posts

    /**
     * postfor "" (all), "oneUser" (userid's posts, all states), "posts" (postids, comma
     * separated), "oneTopic" (the topic postids with its posts in relatingTopic); querySetting is
     * a PostQuerySetting. Without a state filter only published posts are listed.
     */
    private Object getPosts(BackendServer.Req r) {
        JsonObject q = object(r.p("querySetting"));
        Store.UserRec viewer = s.user(r.p("userid"));
        String viewerId = viewer == null ? null : viewer.userid;
        String mode = r.p("postfor") == null ? "" : r.p("postfor");
        List<Map<String, Object>> out = new ArrayList<>();
        switch (mode) {
            case "posts":
                for (String id : (r.p("postids") == null ? "" : r.p("postids")).split(",")) {
                    Store.PostRec p = s.posts.get(id.trim());
                    if (p != null) out.add(postView(p, q, viewerId));
                }
                return Store.list(out);
            case "oneTopic":
                Store.PostRec topic = r.p("postids") == null ? null : s.posts.get(r.p("postids"));
                if (topic == null) return result(300, "没有数据");
                List<Store.PostRec> related = select(q, null, topic.postid);
                Map<String, Object> v = postView(topic, q, viewerId);
                List<Map<String, Object>> relatedViews = new ArrayList<>();
                for (Store.PostRec p : page(related, q)) relatedViews.add(postView(p, q, viewerId));
                v.put("relatingTopic", relatedViews);
                v.put("relatingTopicCount", related.size());
                out.add(v);
                return Store.list(out);
            case "oneUser":
                if (viewerId == null) return fail("用户不存在");
                for (Store.PostRec p : page(select(q, viewerId, null), q)) out.add(postView(p, q, viewerId));
                return Store.list(out);
            default:
                for (Store.PostRec p : page(select(q, null, null), q)) out.add(postView(p, q, viewerId));
                return Store.list(out);
        }
    }

    private List<Store.PostRec> select(JsonObject q, String ownerId, String topicId) {
        JsonArray filters = q.has("filters") && q.get("filters").isJsonArray() ? q.getAsJsonArray("filters") : new JsonArray();
        boolean stateFiltered = false;
        for (JsonElement f : filters) stateFiltered |= "state".equals(str(f.getAsJsonObject(), "param"));
        long span = span(str(q, "duringdate"));
        List<Store.PostRec> out = new ArrayList<>();
        for (Store.PostRec p : s.posts.values()) {
            if (ownerId != null && !ownerId.equals(p.userid)) continue;
            if (topicId != null && !topicId.equals(p.mytopicid)) continue;
            if (!stateFiltered && ownerId == null && !Store.PUBLISHED.equals(p.state)) continue;
            if (span > 0 && System.currentTimeMillis() - p.posttime.getTime() > span) continue;
            boolean match = true;
            for (JsonElement f : filters) match &= matches(p, f.getAsJsonObject());
            if (match) out.add(p);
        }
        out.sort(postOrder(q));
        return out;
    }

    private static long span(String during) {
        long day = 24 * 3600 * 1000L;
        if ("day".equals(during)) return day;
        if ("week".equals(during)) return 7 * day;
        if ("month".equals(during)) return 30 * day;
        if ("year".equals(during)) return 365 * day;
        return 0;
    }

    /** A BaseQueryFilter: param, judgment ("=", "!=", "like", ">", "<", ">=", "<="), value. */
    private boolean matches(Store.PostRec p, JsonObject f) {
        Object actual = field(p, str(f, "param"));
        String value = str(f, "value");
        String judgment = str(f, "judgment");
        if (actual == null || value == null || judgment == null) return false;
        String a = String.valueOf(actual);
        switch (judgment.trim().toLowerCase()) {
            case "=":
            case "==":
                return a.equals(value);
            case "!=":
            case "<>":
                return !a.equals(value);
            case "like":
                StringBuilder regex = new StringBuilder();
                for (char c : value.toCharArray()) {
                    regex.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
                }
                return Pattern.compile(regex.toString(), Pattern.DOTALL).matcher(a).matches();
            case ">":
            case "<":
            case ">=":
            case "<=":
                int cmp = compare(a, value);
                return judgment.startsWith(">") ? cmp > 0 || (judgment.endsWith("=") && cmp == 0)
                        : cmp < 0 || (judgment.endsWith("=") && cmp == 0);
            default:
                return false;
        }
    }

    private static int compare(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private Object field(Store.PostRec p, String name) {
        if (name == null) return null;
        switch (name) {
            case "id":
                return p.id;
            case "postid":
                return p.postid;
            case "userid":
                return p.userid;
            case "title":
                return p.title;
            case "contenttext":
                return p.contenttext;
            case "type":
                return p.type;
            case "state":
                return p.state;
            case "mytopicid":
                return p.mytopicid;
            case "tags":
                return p.tags;
            case "usergroup":
                return p.usergroup;
            case "isanonymous":
                return p.isanonymous;
            case "istop":
                return p.istop;
            case "likedSum":
                return tasteCount(p.tastes, true);
            case "dislikedSum":
                return tasteCount(p.tastes, false);
            case "posttime":
                return s.time(p.posttime);
            case "lastupdatetime":
                return s.time(p.lastupdatetime);
            default:
                return null;
        }
    }

    /** addTop puts pinned posts first; then postOrderList and queryOrders, each by "order". */
    private Comparator<Store.PostRec> postOrder(JsonObject q) {
        Comparator<Store.PostRec> c = (a, b) -> 0;
        if (bool(q, "addTop")) c = c.thenComparing(p -> !p.istop);
        for (JsonObject o : byOrder(q, "postOrderList", -1)) {
            String type = str(o, "type");
            Comparator<Store.PostRec> k = Comparator.comparingDouble(p -> metric(p, type));
            c = c.thenComparing(bool(o, "DESC") ? k.reversed() : k);
        }
        for (JsonObject o : byOrder(q, "queryOrders", -1)) {
            String column = str(o, "column");
            Comparator<Store.PostRec> k = (a, b) -> compare(String.valueOf(field(a, column)), String.valueOf(field(b, column)));
            c = c.thenComparing(bool(o, "DESC") ? k.reversed() : k);
        }
        return c.thenComparing(Comparator.comparingInt((Store.PostRec p) -> p.id).reversed());
    }

    private double metric(Store.PostRec p, String type) {
        int liked = tasteCount(p.tastes, true);
        int disliked = tasteCount(p.tastes, false);
        int replies = replyCount(p);
        if (type == null) return 0;
        switch (type) {
            case "time":
                return p.posttime.getTime();
            case "liked":
                return liked;
            case "likedmore":
                return liked - disliked;
            case "replyconunt":
                return replies;
            case "hot":
            case "hotfix1":
                return liked + 2 * replies;
            case "topichot":
                return relatedCount(p) + replies;
            default:
                return 0;
        }
    }

    /** The entries of array key of o, sorted by their "order"; with deep >= 0 only that deep. */
    private static List<JsonObject> byOrder(JsonObject o, String key, int deep) {
        List<JsonObject> list = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                if (deep < 0 || Store.integer(e.getAsJsonObject(), "deep", 0) == deep) list.add(e.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparingInt(e -> Store.integer(e, "order", 0)));
        return list;
    }

    private static <T> List<T> page(List<T> all, JsonObject q) {
        int page = Store.integer(q, "page", -1);
        int size = Store.integer(q, "pageSize", -1);
        if (page < 0 || size <= 0) return all;
        return slice(all, page * size, size);
    }

    private static <T> List<T> slice(List<T> all, int from, int length) {
        if (from >= all.size() || length <= 0) return new ArrayList<>();
        return new ArrayList<>(all.subList(Math.max(from, 0), Math.min(Math.max(from, 0) + length, all.size())));
    }

    private Map<String, Object> postView(Store.PostRec p, JsonObject q, String viewerId) {
        Store.UserRec author = s.users.get(p.userid);
        boolean anonymous = p.isanonymous;
        Map<String, Object> m = map("id", p.id, "postid", p.postid, "userid", p.userid,
                "nickname", anonymous ? "匿名" : author == null ? "官方" : author.nickname,
                "avatar", anonymous || author == null ? "" : author.avatar,
                "avatarDate", anonymous || author == null ? "" : author.avatarDate,
                "usersex", anonymous || author == null ? 0 : author.sex,
                "title", p.title, "contenttext", p.contenttext, "contentimage", p.contentimage,
                "mytopicid", p.mytopicid, "tags", p.tags, "type", p.type, "state", p.state,
                "usergroup", p.usergroup, "isanonymous", anonymous, "istop", p.istop,
                "posttime", s.time(p.posttime), "posttimeDate", p.posttime,
                "lastupdatetime", s.time(p.lastupdatetime), "lastupdatetimeDate", p.lastupdatetime,
                "likedSum", tasteCount(p.tastes, true), "dislikedSum", tasteCount(p.tastes, false),
                "allMyReplysSum", replyCount(p));
        if (viewerId != null && (bool(q, "addPostsTaste") || bool(q, "addMyTaste"))) {
            m.put("userLiked", p.tastes.get(viewerId));
        }
        if ("Topic".equals(p.type) && bool(q, "addRelatingTopic")) {
            m.put("relatingTopicCount", relatedCount(p));
            if (q.has("relatingTopicJustCount") && !bool(q, "relatingTopicJustCount")) {
                List<Map<String, Object>> related = new ArrayList<>();
                for (Store.PostRec x : select(new JsonObject(), null, p.postid)) related.add(postView(x, new JsonObject(), viewerId));
                m.put("relatingTopic", related);
            }
        }
        if (q.has("replyLineProcess") && q.get("replyLineProcess").isJsonObject()) {
            m.put("myReplies", replyTree(p, q.getAsJsonObject("replyLineProcess"), viewerId));
        } else if (viewerId != null && bool(q, "addMyReply")) {
            Store.ReplyRec latest = null;
            for (Store.ReplyRec rr : s.replies) if (rr.postid.equals(p.postid) && rr.userid.equals(viewerId)) latest = rr;
            if (latest != null) m.put("myReplies", Collections.singletonList(replyView(latest, viewerId, true)));
        }
        return m;
    }

    private int relatedCount(Store.PostRec topic) {
        int n = 0;
        for (Store.PostRec p : s.posts.values()) {
            if (topic.postid.equals(p.mytopicid) && Store.PUBLISHED.equals(p.state)) n++;
        }
        return n;
    }

    private int replyCount(Store.PostRec p) {
        int n = 0;
        for (Store.ReplyRec rr : s.replies) if (rr.postid.equals(p.postid)) n++;
        return n;
    }

    private static int tasteCount(Map<String, Boolean> tastes, boolean liked) {
        int n = 0;
        for (Boolean b : tastes.values()) if (b == liked) n++;
        return n;
    }

    private static JsonObject object(String json) {
        try {
            JsonElement e = json == null ? null : JsonParser.parseString(json);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException ex) {
            return new JsonObject();
        }
    }

    // ---------------------------------------------------------------- replies

    /**
     * replyfor "post" (the comment tree of postid), "reply" (the comment whose replyidline starts
     * replyid, with its replies in sub), "user" (userid's own replies), "me-post" (replies on
     * userid's posts), "me-reply" (replies to userid); advancedsettings is a ReplyLineProcess.
     */
    private Object getReplies(BackendServer.Req r) {
        JsonObject process = object(r.p("advancedsettings"));
        Store.UserRec viewer = s.user(r.p("userid"));
        String viewerId = viewer == null ? null : viewer.userid;
        String mode = r.p("replyfor") == null ? "" : r.p("replyfor");
        Store.PostRec post = r.p("postid") == null ? null : s.posts.get(r.p("postid"));
        switch (mode) {
            case "post":
                if (post == null) return fail("帖子不存在");
                return Store.list(replyTree(post, process, viewerId));
            case "reply":
                if (post == null) return fail("帖子不存在");
                String line = r.p("replyid") == null ? "" : r.p("replyid");
                line = line.substring(0, Math.min(6, line.length()));
                for (Store.ReplyRec top : s.replies) {
                    if (!top.postid.equals(post.postid) || !top.replyidline.equals(line)) continue;
                    Map<String, Object> v = replyView(top, viewerId, bool(process, "needAddUserTaste"));
                    addSub(v, top, process, viewerId);
                    return Store.list(Collections.singletonList(v));
                }
                return result(300, "没有数据");
            case "user":
            case "me-post":
            case "me-reply":
                if (viewerId == null) return fail("用户不存在");
                List<Store.ReplyRec> mine = new ArrayList<>();
                for (Store.ReplyRec rr : s.replies) {
                    boolean take = "user".equals(mode) ? rr.userid.equals(viewerId)
                            : !rr.userid.equals(viewerId)
                            && ("me-post".equals(mode) ? rr.postedby.equals(viewerId) : rr.replyto.equals(viewerId));
                    if (take) mine.add(rr);
                }
                mine.sort(replyOrder(process, 0));
                List<Map<String, Object>> out = new ArrayList<>();
                for (Store.ReplyRec rr : slice(mine, start(process, 0), length(process, 0))) {
                    out.add(replyView(rr, viewerId, bool(process, "needAddUserTaste")));
                }
                return Store.list(out);
            default:
                return fail("未知的回复类型");
        }
    }

    /** Comments of post (deep 0), each with its replies in sub (deep 1), paged by the process. */
    private List<Map<String, Object>> replyTree(Store.PostRec post, JsonObject process, String viewerId) {
        List<Store.ReplyRec> comments = new ArrayList<>();
        for (Store.ReplyRec rr : s.replies) {
            if (rr.postid.equals(post.postid) && rr.replyidline.length() == 6) comments.add(rr);
        }
        comments.sort(replyOrder(process, 0));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.ReplyRec c : slice(comments, start(process, 0), length(process, 0))) {
            Map<String, Object> v = replyView(c, viewerId, bool(process, "needAddUserTaste"));
            addSub(v, c, process, viewerId);
            out.add(v);
        }
        return out;
    }

    private void addSub(Map<String, Object> view, Store.ReplyRec parent, JsonObject process, String viewerId) {
        List<Store.ReplyRec> kids = descendants(parent);
        kids.sort(replyOrder(process, 1));
        int from = start(process, 1);
        List<Store.ReplyRec> shown = slice(kids, from, length(process, 1));
        List<Map<String, Object>> sub = new ArrayList<>();
        for (Store.ReplyRec k : shown) {
            Map<String, Object> v = replyView(k, viewerId, bool(process, "needAddUserTaste"));
            v.put("deepest", descendants(k).isEmpty());
            v.put("lastest", kids.indexOf(k) == kids.size() - 1);
            sub.add(v);
        }
        view.put("sub", sub.isEmpty() ? null : sub);
        view.put("deepest", kids.isEmpty());
        view.put("lastest", from + shown.size() >= kids.size());
    }

    private List<Store.ReplyRec> descendants(Store.ReplyRec parent) {
        List<Store.ReplyRec> out = new ArrayList<>();
        for (Store.ReplyRec rr : s.replies) {
            if (rr.postid.equals(parent.postid) && rr.replyidline.startsWith(parent.replyidline + "-")) out.add(rr);
        }
        return out;
    }

    private static int start(JsonObject process, int deep) {
        JsonArray a = process.has("deep_pagestart") && process.get("deep_pagestart").isJsonArray()
                ? process.getAsJsonArray("deep_pagestart") : null;
        return a != null && a.size() > deep ? a.get(deep).getAsInt() : 0;
    }

    private static int length(JsonObject process, int deep) {
        JsonArray a = process.has("deep_maxlength") && process.get("deep_maxlength").isJsonArray()
                ? process.getAsJsonArray("deep_maxlength") : null;
        return a != null && a.size() > deep ? a.get(deep).getAsInt() : 10;
    }

    /** The process's ReplyOrders of this deep (time, liked, likedmore), then oldest first. */
    private static Comparator<Store.ReplyRec> replyOrder(JsonObject process, int deep) {
        Comparator<Store.ReplyRec> c = (a, b) -> 0;
        for (JsonObject o : byOrder(process, "orderList", deep)) {
            String type = str(o, "type");
            Comparator<Store.ReplyRec> k = Comparator.comparingDouble(rr -> "liked".equals(type)
                    ? tasteCount(rr.tastes, true)
                    : "likedmore".equals(type) ? tasteCount(rr.tastes, true) - tasteCount(rr.tastes, false)
                    : rr.replytime.getTime());
            c = c.thenComparing(bool(o, "DESC") ? k.reversed() : k);
        }
        return c.thenComparingInt(rr -> rr.id);
    }

    private Map<String, Object> replyView(Store.ReplyRec rr, String viewerId, boolean taste) {
        Store.PostRec post = s.posts.get(rr.postid);
        List<Map<String, Object>> users = new ArrayList<>();
        users.add(userEntry(rr.userid, "replyer", rr.isanonymous));
        users.add(userEntry(rr.postedby, "postedby", rr.isanonymous));
        if (!"post".equals(rr.replyto)) users.add(userEntry(rr.replyto, "replyto", rr.isanonymous));
        Map<String, Object> m = map("id", rr.id, "userid", rr.userid, "postid", rr.postid,
                "contenttext", rr.contenttext, "contentimage", rr.contentimage, "postedby", rr.postedby,
                "replytime", s.time(rr.replytime), "replytimeDate", rr.replytime, "replyto", rr.replyto,
                "replyidline", rr.replyidline, "replyidArray", rr.replyidline.split("-"), "type", rr.type,
                "posttitle", post == null ? "" : post.title, "isanonymous", rr.isanonymous,
                "state", Store.PUBLISHED, "likedSum", tasteCount(rr.tastes, true),
                "dislikedSum", tasteCount(rr.tastes, false), "additionalUserInfoList", users);
        if (taste && viewerId != null) m.put("userLiked", rr.tastes.get(viewerId));
        return m;
    }

    /** A Reply.AdditionalUserInfo: usertype "replyer", "postedby" or "replyto". */
    private Map<String, Object> userEntry(String userid, String type, boolean anonymous) {
        Store.UserRec u = s.users.get(userid);
        return map("usernickname", anonymous ? "匿名" : u == null ? "官方" : u.nickname,
                "useravatar", anonymous || u == null ? "" : u.avatar,
                "useravatarDate", anonymous || u == null ? "" : u.avatarDate,
                "usersex", anonymous || u == null ? 0 : u.sex, "usertype", type);
    }
}
