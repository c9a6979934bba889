/*
 * Exposes class-loader resources as a read-only file system. Each lookup first resolves the
 * requested path against ROOT ("/") and makes it relative to ROOT. list, metadataOrNull and
 * openReadOnly then try that relative text under every (file system, directory) pair in the lazily
 * built roots list. source instead asks the class loader for the resource URL directly.
 * createDirectory and sink always throw an IOException naming this file system as read-only, so
 * callers can only read.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class ResourceFileSystem extends FileSystemBase {
    public static final FilePath ROOT;

    static {
        String separator = FilePath.SEPARATOR;
        ROOT = PathParser.parse("/");
    }

    public final ClassLoader classLoader;
    public final FileSystemBase fileSystem;
    public final Lazy roots;

    public ResourceFileSystem(ClassLoader classLoader) {
        FileSystemBase fileSystem = FileSystemBase.SYSTEM;
        fileSystem.getClass();
        this.classLoader = classLoader;
        this.fileSystem = fileSystem;
        // The roots list is built on first access from list, metadataOrNull or openReadOnly and
        // then reused for every later lookup.
        this.roots = LazyKt.lazy(new jj2(this, (byte) 28));
    }

    @Override
    public final void createDirectory(FilePath path) {
        path.getClass();
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public final List list(FilePath dir) {
        FilePath root = ROOT;
        root.getClass();
        // Normalising against ROOT and taking the relative form lets the same text be appended
        // under each root directory below.
        FilePath normalizedRelative = PathResolver.resolve(root, dir, true).relativeTo(root);
        String pathString = normalizedRelative.bytes.asText();
        // A LinkedHashSet keeps the first-seen order across roots while dropping entries that
        // appear in more than one root.
        LinkedHashSet dedupedResults = new LinkedHashSet();
        boolean foundAny = false;

        for (Pair rootEntry : (List<Pair>) this.roots.getValue()) {
            FileSystemBase fs = (FileSystemBase) rootEntry.getFirst();
            FilePath dirRoot = (FilePath) rootEntry.getSecond();
            // A root whose listing throws IOException is skipped, so one missing directory does
            // not hide matches in other roots.
            try {
                // the call below may throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                Iterable children = (Iterable) fs.list(dirRoot.resolve(pathString));
                ArrayList dirs = new ArrayList();
                for (Object item : children) {
                    FilePath child = (FilePath) item;
                    if (PathFilters.keep(child)) {
                        dirs.add(child);
                    }
                }
                ArrayList mapped = new ArrayList(IterableSizes.sizeOrDefault(dirs, 10));
                for (Object item : dirs) {
                    FilePath child = (FilePath) item;
                    child.getClass();
                    String rootStr = dirRoot.bytes.asText();
                    // Re-bases each child from its root onto ROOT. For example, root text C:\r and
                    // child C:\r\a\b.txt leave \a\b.txt after the prefix is removed, and the
                    // replace turns that into /a/b.txt.
                    String childStr = StringOps.removePrefix(child.bytes.asText(), rootStr).replace('\\', '/');
                    childStr.getClass();
                    FilePath converted = root.resolve(childStr);
                    mapped.add(converted);
                }
                CollectionAdders.addAll(dedupedResults, mapped);
                // Set even when the listing was empty, so a directory that exists but has no kept
                // children yields an empty list, not "file not found".
                foundAny = true;
            } catch (IOException e) {
            }
        }
        // Only when every root failed to list is the path reported as not found.
        if (foundAny) {
            return ListConversions.toList(dedupedResults);
        }
        Errors.raise(dir, "file not found: ");
        return null;
    }

    @Override
    public final PathMetadata metadataOrNull(FilePath path) {
        path.getClass();
        // Paths rejected by PathFilters.keep are reported as absent rather than looked up.
        if (!PathFilters.keep(path)) {
            return null;
        }
        FilePath root = ROOT;
        root.getClass();
        FilePath normalizedRelative = PathResolver.resolve(root, path, true).relativeTo(root);
        String pathString = normalizedRelative.bytes.asText();
        // Roots are searched in list order and the first non-null metadata wins, so an earlier
        // root shadows the same path in a later one.
        for (Pair rootEntry : (List<Pair>) this.roots.getValue()) {
            FileSystemBase fs = (FileSystemBase) rootEntry.getFirst();
            FilePath dirRoot = (FilePath) rootEntry.getSecond();
            PathMetadata meta = fs.metadataOrNull(dirRoot.resolve(pathString));
            if (meta != null) return meta;
        }
        return null;
    }

    @Override
    public final ReadHandle openReadOnly(FilePath path) {
        if (!PathFilters.keep(path)) {
            Errors.raise(path, "file not found: ");
            return null;
        }
        FilePath root = ROOT;
        root.getClass();
        FilePath normalizedRelative = PathResolver.resolve(root, path, true).relativeTo(root);
        String pathString = normalizedRelative.bytes.asText();
        // Each root is tried in turn: a FileNotFoundException moves on to the next root, while any
        // other exception propagates at once.
        for (Pair rootEntry : (List<Pair>) this.roots.getValue()) {
            FileSystemBase fs = (FileSystemBase) rootEntry.getFirst();
            FilePath dirRoot = (FilePath) rootEntry.getSecond();
            try {
                // the call below may throw FileNotFoundException without declaring it
                if (false) {
                    throw (FileNotFoundException) null;
                }
                return fs.openReadOnly(dirRoot.resolve(pathString));

            } catch (FileNotFoundException e) {
            }
        }
        Errors.raise(path, "file not found: ");
        return null;
    }

    @Override
    public final WritableSink sink(FilePath path, boolean mustCreate) {
        path.getClass();
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public final ReadableSource source(FilePath path) {
        try {
            path.getClass();
            if (!PathFilters.keep(path)) {
                Errors.raise(path, "file not found: ");
                return null;
            }
            FilePath root = ROOT;
            root.getClass();
            FilePath normalizedRelative = PathResolver.resolve(root, path, false).relativeTo(root);
            String pathString = normalizedRelative.bytes.asText();

            // The class loader takes the path without a leading slash, which is why the path is
            // made relative to ROOT first.
            URL resource = this.classLoader.getResource(pathString);
            if (resource != null) {
                URLConnection conn = resource.openConnection();
                // Turning off caches keeps this connection from sharing the cached JarFile that
                // JarURLConnection otherwise reuses across connections.
                if (conn instanceof JarURLConnection) {
                    ((JarURLConnection) conn).setUseCaches(false);
                }
                InputStream stream = conn.getInputStream();
                stream.getClass();
                return LayoutUtils.toSource(stream);
            }
            Errors.raise(path, "file not found: ");
            return null;
        } catch (IOException e) {
            // Wrapping IOException through sneakyThrow keeps source's signature free of checked
            // exceptions.
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception is thrown as it is; the
        // RuntimeException return type is never produced and only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
