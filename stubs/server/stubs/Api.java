package stubs;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in server's API: the actions of the opened request body ("action=...&key=value...", values
 * percent-encoded UTF-8) and the state they keep (sessions, bookcases, reviews, sign-ins). stubs/README.md
 * lists the actions, their parameters and replies. Replies are "1", a short integer code, plain text or XML.
 */
final class Api {
    /** A reply body, and the session id to set as cookie (or null). */
    static final class Reply {
        final String body;
        final String contentType;
        final String setSession;

        Reply(String body, String contentType, String setSession) {
            this.body = body;
            this.contentType = contentType;
            this.setSession = setSession;
        }
    }

    private static final class Session {
        final Library.Account account;
        long lastUse;

        Session(Library.Account account, long lastUse) {
            this.account = account;
            this.lastUse = lastUse;
        }
    }

    private static final class Post {
        final Library.Account author;
        final long time;
        final String content;

        Post(Library.Account author, long time, String content) {
            this.author = author;
            this.time = time;
            this.content = content;
        }
    }

    private static final class Thread {
        final int rid;
        final int aid;
        final String title;
        final List<Post> posts = new ArrayList<>();

        Thread(int rid, int aid, String title) {
            this.rid = rid;
            this.aid = aid;
            this.title = title;
        }
    }

    private static final String XML = "text/xml; charset=utf-8";
    private static final String TEXT = "text/plain; charset=utf-8";

    private final Library library;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<Integer, Set<Integer>> bookcases = new HashMap<>();
    private final Map<Integer, String> signedDays = new HashMap<>();
    private final Map<Integer, Long> lastPost = new HashMap<>();
    private final Map<Integer, Thread> threads = new LinkedHashMap<>();

    Api(Library library) {
        this.library = library;
    }

    synchronized void expireSessions() {
        sessions.clear();
    }

    synchronized Reply handle(String request, String sessionId, long now) {
        Map<String, String> p = parse(request);
        Session session = sessionId == null ? null : sessions.get(sessionId);
        if (session != null && now - session.lastUse > library.setting("session_minutes") * 60_000L) {
            sessions.remove(sessionId);
            session = null;
        }
        if (session != null) {
            session.lastUse = now;
        }
        String action = p.getOrDefault("action", "");
        switch (action) {
            case "login":
                return login(p.getOrDefault("username", ""), p.getOrDefault("password", ""), now);
            case "list":
                return list(p);
            case "book":
                return book(p);
            case "search":
                return search(p);
            case "review":
                if (p.getOrDefault("do", "").equals("list") || p.getOrDefault("do", "").equals("show")) {
                    return reviewPage(p);
                }
                break;
            case "update":
                return text(String.format("{\"version_code\":%d,\"version_name\":\"%s\",\"min_version\":%d}",
                        library.setting("version_code"), library.settings.getProperty("version_name"),
                        library.setting("min_version")));
            case "logout":
            case "userinfo":
            case "sign":
            case "bookcase":
                break;
            default:
                return null;
        }
        // Everything below needs a live session; without one the reply is code 4.
        if (session == null) {
            return text("4");
        }
        Library.Account account = session.account;
        switch (action) {
            case "logout":
                sessions.remove(sessionId);
                return text("1");
            case "userinfo":
                return xml("<metadata>\n" + data("UserID", "" + account.uid) + data("UserName", account.name)
                        + data("NickName", account.nickname)
                        + data("Avatar", "https://avatar.wenku8.com/avatar/" + account.uid + ".jpg") + "</metadata>");
            case "sign":
                String today = day(now);
                return text(today.equals(signedDays.put(account.uid, today)) ? "9" : "1");
            case "bookcase":
                return bookcase(account, p);
            default:
                return reviewPost(account, p, now);
        }
    }

    private Reply login(String name, String password, long now) {
        Library.Account account = library.accounts.get(name);
        if (account == null) {
            return text("2");
        }
        if (!account.password.equals(password)) {
            return text("3");
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder id = new StringBuilder();
        for (byte b : bytes) {
            id.append(String.format("%02x", b));
        }
        sessions.put(id.toString(), new Session(account, now));
        return new Reply("1", TEXT, id.toString());
    }

    private Reply list(Map<String, String> p) {
        List<Library.Novel> sorted = library.sorted(p.getOrDefault("sort", ""));
        if (sorted == null) {
            return text("0");
        }
        int size = number(p.get("size")) > 0 ? number(p.get("size")) : library.setting("page_size");
        int pages = (sorted.size() + size - 1) / size;
        int page = Math.max(1, number(p.get("page")));
        StringBuilder out = new StringBuilder("<result>\n<page num=\"" + pages + "\"/>\n");
        for (Library.Novel novel : sorted.subList(Math.min(sorted.size(), (page - 1) * size), Math.min(sorted.size(), page * size))) {
            out.append("<item aid=\"").append(novel.aid).append("\">\n")
                    .append(data("Title", novel.get("title"))).append(data("Author", novel.get("author")))
                    .append(data("BookStatus", novel.get("status"))).append(data("LastUpdate", novel.get("last_update")))
                    .append(data("Tags", novel.get("tags"))).append(data("IntroPreview", preview(novel)))
                    .append(data("TotalHitsCount", novel.get("visit_total"))).append(data("PushCount", novel.get("push_total")))
                    .append(data("FavCount", novel.get("fav"))).append("</item>\n");
        }
        return xml(out.append("</result>").toString());
    }

    private Reply book(Map<String, String> p) {
        Library.Novel novel = library.novels.get(number(p.get("aid")));
        if (novel == null) {
            return text("0");
        }
        Library.Chapter latest = novel.latest();
        switch (p.getOrDefault("do", "")) {
            case "info":
                return xml("<metadata>\n" + title(novel) + data("Author", novel.get("author"))
                        + data("BookStatus", novel.get("status")) + data("LastUpdate", novel.get("last_update"))
                        + data("Tags", novel.get("tags")) + data("IntroPreview", preview(novel)) + "</metadata>");
            case "meta":
                return xml("<metadata>\n" + title(novel) + data("Author", novel.get("author"))
                        + data("PressId", novel.get("press")) + data("DayHitsCount", novel.get("visit_day"))
                        + data("TotalHitsCount", novel.get("visit_total")) + data("PushCount", novel.get("push_total"))
                        + data("FavCount", novel.get("fav")) + data("BookStatus", novel.get("status"))
                        + data("BookLength", novel.get("length")) + data("LastUpdate", novel.get("last_update"))
                        + "<data name=\"LatestSection\" cid=\"" + (latest == null ? 0 : latest.cid) + "\">"
                        + cdata(latest == null ? "" : latest.title) + "</data>\n"
                        + data("Tags", novel.get("tags")) + "</metadata>");
            case "intro":
                return text(novel.intro);
            case "list":
            case "toc":
                StringBuilder out = new StringBuilder("<package>\n");
                for (Library.Volume volume : novel.volumes) {
                    out.append("<volume vid=\"").append(volume.vid).append("\">").append(cdata(volume.title)).append('\n');
                    for (Library.Chapter chapter : volume.chapters) {
                        out.append("<chapter cid=\"").append(chapter.cid).append("\">").append(cdata(chapter.title)).append("</chapter>\n");
                    }
                    out.append("</volume>\n");
                }
                return xml(out.append("</package>").toString());
            case "text":
                Library.Chapter chapter = novel.chapter(number(p.get("cid")));
                return chapter == null ? text("0") : text(chapter.text);
            default:
                return null;
        }
    }

    private Reply search(Map<String, String> p) {
        List<Library.Novel> found = library.search(p.getOrDefault("type", ""), p.getOrDefault("key", "").trim());
        if (found == null || p.getOrDefault("key", "").isBlank()) {
            return text("0");
        }
        StringBuilder out = new StringBuilder("<result>\n");
        for (Library.Novel novel : found) {
            out.append("<item aid=\"").append(novel.aid).append("\"/>\n");
        }
        return xml(out.append("</result>").toString());
    }

    private Reply bookcase(Library.Account account, Map<String, String> p) {
        Set<Integer> shelf = bookcases.computeIfAbsent(account.uid, k -> new LinkedHashSet<>(account.bookcase));
        int aid = number(p.get("aid"));
        switch (p.getOrDefault("do", "")) {
            case "":
                StringBuilder out = new StringBuilder("<metadata>\n");
                for (int id : shelf) {
                    Library.Novel novel = library.novels.get(id);
                    Library.Chapter latest = novel.latest();
                    out.append("<book aid=\"").append(id).append("\" date=\"").append(novel.get("last_update")).append("\">")
                            .append("<name>").append(cdata(novel.get("title"))).append("</name>")
                            .append("<chapter cid=\"").append(latest == null ? 0 : latest.cid).append("\">")
                            .append(cdata(latest == null ? "" : latest.title)).append("</chapter></book>\n");
                }
                return xml(out.append("</metadata>").toString());
            case "list":
                StringBuilder ids = new StringBuilder("<metadata>\n");
                for (int id : shelf) {
                    ids.append("<item aid=\"").append(id).append("\"/>\n");
                }
                return xml(ids.append("</metadata>").toString());
            case "add":
                if (!library.novels.containsKey(aid)) {
                    return text("0");
                }
                return text(shelf.add(aid) ? "1" : "5");
            case "del":
                shelf.remove(aid);
                return text("1");
            default:
                return null;
        }
    }

    private Reply reviewPage(Map<String, String> p) {
        int size = library.setting("review_page_size");
        int page = Math.max(1, number(p.get("page")));
        StringBuilder out = new StringBuilder("<result>\n");
        if (p.get("do").equals("list")) {
            int aid = number(p.get("aid"));
            if (!library.novels.containsKey(aid)) {
                return text("0");
            }
            List<Thread> list = new ArrayList<>();
            for (Thread thread : threads.values()) {
                if (thread.aid == aid) {
                    list.add(0, thread);
                }
            }
            out.append("<page num=\"").append(Math.max(1, (list.size() + size - 1) / size)).append("\"/>\n");
            for (Thread thread : list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size))) {
                Post first = thread.posts.get(0);
                Post last = thread.posts.get(thread.posts.size() - 1);
                out.append("<item rid=\"").append(thread.rid).append("\" replies=\"").append(thread.posts.size() - 1)
                        .append("\" posttime=\"").append(minute(first.time)).append("\" replytime=\"").append(minute(last.time))
                        .append("\">\n").append(user(first.author)).append("<content>").append(cdata(thread.title))
                        .append("</content>\n</item>\n");
            }
        } else {
            Thread thread = threads.get(number(p.get("rid")));
            if (thread == null) {
                return text("0");
            }
            List<Post> posts = thread.posts;
            out.append("<page num=\"").append(Math.max(1, (posts.size() + size - 1) / size)).append("\"/>\n");
            for (Post post : posts.subList(Math.min(posts.size(), (page - 1) * size), Math.min(posts.size(), page * size))) {
                out.append("<item timestamp=\"").append(minute(post.time)).append("\">\n").append(user(post.author))
                        .append("<content>").append(cdata(post.content)).append("</content>\n</item>\n");
            }
        }
        return xml(out.append("</result>").toString());
    }

    private Reply reviewPost(Library.Account account, Map<String, String> p, long now) {
        String what = p.getOrDefault("do", "");
        String content = p.getOrDefault("content", "").trim();
        Thread thread;
        if (what.equals("post")) {
            String title = p.getOrDefault("title", "").trim();
            if (!library.novels.containsKey(number(p.get("aid"))) || title.isEmpty() || content.isEmpty()) {
                return text("0");
            }
            thread = new Thread(threads.size() + 1, number(p.get("aid")), title);
        } else if (what.equals("reply")) {
            thread = threads.get(number(p.get("rid")));
            if (thread == null || content.isEmpty()) {
                return text("0");
            }
        } else {
            return null;
        }
        Long last = lastPost.get(account.uid);
        if (last != null && now - last < library.setting("review_interval_seconds") * 1000L) {
            return text("11");
        }
        lastPost.put(account.uid, now);
        threads.putIfAbsent(thread.rid, thread);
        thread.posts.add(new Post(account, now, content));
        return text("1");
    }

    private static Map<String, String> parse(String request) {
        Map<String, String> map = new HashMap<>();
        for (String pair : request.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static int number(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String preview(Library.Novel novel) {
        String intro = novel.intro.replaceAll("\\s+", " ");
        return intro.length() > 60 ? intro.substring(0, 60) : intro;
    }

    private static String title(Library.Novel novel) {
        return "<data name=\"Title\" aid=\"" + novel.aid + "\">" + cdata(novel.get("title")) + "</data>\n";
    }

    private static String data(String name, String value) {
        return "<data name=\"" + name + "\">" + cdata(value) + "</data>\n";
    }

    private static String user(Library.Account account) {
        return "<user uid=\"" + account.uid + "\">" + cdata(account.nickname) + "</user>\n";
    }

    private static String cdata(String text) {
        return "<![CDATA[" + text.replace("]]>", "]]]]><![CDATA[>") + "]]>";
    }

    private static String minute(long time) {
        return new SimpleDateFormat("yyyyMMddHHmm").format(new Date(time));
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    private static Reply text(String body) {
        return new Reply(body, TEXT, null);
    }

    private static Reply xml(String body) {
        return new Reply("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + body + "\n", XML, null);
    }
}
