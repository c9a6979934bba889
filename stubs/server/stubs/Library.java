package stubs;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * The stand-in server's read-only content, loaded from the data folder it is given (stubs/README.md
 * describes the layout): settings, accounts, notice texts and the novels with their volumes, chapters and
 * the images their chapter texts name.
 */
final class Library {
    static final class Chapter {
        final int cid;
        final String title;
        final String text;

        Chapter(int cid, String title, String text) {
            this.cid = cid;
            this.title = title;
            this.text = text;
        }
    }

    static final class Volume {
        final int vid;
        final String title;
        final List<Chapter> chapters = new ArrayList<>();

        Volume(int vid, String title) {
            this.vid = vid;
            this.title = title;
        }
    }

    static final class Novel {
        final int aid;
        final Properties meta;
        final String intro;
        final List<Volume> volumes = new ArrayList<>();

        Novel(int aid, Properties meta, String intro) {
            this.aid = aid;
            this.meta = meta;
            this.intro = intro;
        }

        String get(String key) {
            return meta.getProperty(key, "").trim();
        }

        int num(String key) {
            String value = get(key);
            return value.isEmpty() ? 0 : Integer.parseInt(value);
        }

        Chapter latest() {
            Chapter last = null;
            for (Volume volume : volumes) {
                for (Chapter chapter : volume.chapters) {
                    last = chapter;
                }
            }
            return last;
        }

        Chapter chapter(int cid) {
            for (Volume volume : volumes) {
                for (Chapter chapter : volume.chapters) {
                    if (chapter.cid == cid) {
                        return chapter;
                    }
                }
            }
            return null;
        }
    }

    static final class Account {
        final int uid;
        final String name;
        final String password;
        final String nickname;
        /** The novels on the account's cloud bookcase when the server starts (accounts.txt's optional fifth column). */
        final Set<Integer> bookcase = new LinkedHashSet<>();

        Account(int uid, String name, String password, String nickname) {
            this.uid = uid;
            this.name = name;
            this.password = password;
            this.nickname = nickname;
        }
    }

    private static final Pattern IMAGE = Pattern.compile("<!--image-->\\s*https?://[^/]+(/[^<\\s]+)\\s*<!--image-->");

    final Properties settings;
    final Map<Integer, Novel> novels = new TreeMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> notices = new LinkedHashMap<>();
    /** Illustrations the chapter texts name, by path without "/pictures", e.g. /1/1001/10012/1.jpg. */
    final Set<String> pictures = new HashSet<>();

    Library(Path dir) throws IOException {
        settings = properties(dir.resolve("server.properties"));
        for (String line : Files.readAllLines(dir.resolve("accounts.txt"), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f.length >= 4 && !line.startsWith("#")) {
                Account account = new Account(Integer.parseInt(f[0]), f[1], f[2], f[3]);
                for (String aid : f.length > 4 ? f[4].split(",") : new String[0]) {
                    account.bookcase.add(Integer.parseInt(aid.trim()));
                }
                accounts.put(f[1], account);
            }
        }
        try (Stream<Path> files = Files.list(dir)) {
            for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                String name = file.getFileName().toString();
                if (name.startsWith("notice_") && name.endsWith(".txt")) {
                    notices.put(name.substring(0, name.length() - 4), Files.readString(file));
                }
            }
        }
        try (Stream<Path> dirs = Files.list(dir.resolve("novels"))) {
            for (Path novelDir : (Iterable<Path>) dirs.sorted()::iterator) {
                Novel novel = loadNovel(novelDir);
                novels.put(novel.aid, novel);
            }
        }
    }

    int setting(String key) {
        return Integer.parseInt(settings.getProperty(key).trim());
    }

    Account accountById(int uid) {
        for (Account account : accounts.values()) {
            if (account.uid == uid) {
                return account;
            }
        }
        return null;
    }

    /** Novels in the order of a list: "lastupdate", "postdate", "fav", "length", "visit_<period>" or "push_<period>". */
    List<Novel> sorted(String sort) {
        String key;
        switch (sort) {
            case "lastupdate": key = "last_update"; break;
            case "postdate": key = "post_date"; break;
            case "fav": key = "fav"; break;
            case "length": key = "length"; break;
            default:
                if (!sort.matches("(visit|push)_(day|week|month|total)")) {
                    return null;
                }
                key = sort;
        }
        List<Novel> list = new ArrayList<>(novels.values());
        Comparator<Novel> order = key.endsWith("date") || key.equals("last_update")
                ? Comparator.comparing((Novel n) -> n.get(key))
                : Comparator.comparingLong((Novel n) -> n.num(key));
        list.sort(order.reversed().thenComparingInt(n -> n.aid));
        return list;
    }

    List<Novel> search(String type, String key) {
        String field = type.equals("author") ? "author" : type.equals("title") ? "title" : null;
        if (field == null) {
            return null;
        }
        List<Novel> found = new ArrayList<>();
        for (Novel novel : novels.values()) {
            if (novel.get(field).toLowerCase().contains(key.toLowerCase())) {
                found.add(novel);
            }
        }
        return found;
    }

    private Novel loadNovel(Path dir) throws IOException {
        Properties meta = properties(dir.resolve("meta.properties"));
        Novel novel = new Novel(Integer.parseInt(dir.getFileName().toString()), meta,
                Files.readString(dir.resolve("intro.txt")).trim());
        // toc.txt: "volume <vid> <title>" starts a volume, "<cid> <title>" adds a chapter to it;
        // the chapter's text is chapters/<cid>.txt.
        Volume volume = null;
        for (String line : Files.readAllLines(dir.resolve("toc.txt"), StandardCharsets.UTF_8)) {
            String[] f = line.trim().split(" ", line.startsWith("volume ") ? 3 : 2);
            if (f[0].equals("volume")) {
                volume = new Volume(Integer.parseInt(f[1]), f[2]);
                novel.volumes.add(volume);
            } else if (f.length == 2 && volume != null) {
                int cid = Integer.parseInt(f[0]);
                String text = Files.readString(dir.resolve("chapters/" + cid + ".txt"));
                volume.chapters.add(new Chapter(cid, f[1], text));
                Matcher images = IMAGE.matcher(text);
                while (images.find()) {
                    pictures.add(images.group(1).replaceFirst("^/pictures/", "/"));
                }
            }
        }
        return novel;
    }

    private static Properties properties(Path file) throws IOException {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        return properties;
    }
}
