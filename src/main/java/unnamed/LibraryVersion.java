/*
 * An immutable value pairing a library name with a version string, with equality, hashing and
 * toString over both fields. A null version makes the constructor call reportNull; if that
 * returns, throw null raises a NullPointerException. The library name is not checked.
 */
package unnamed;

public final class LibraryVersion {
    public final String libraryName;

    public final String version;

    public LibraryVersion(String libraryName, String str) {
        this.libraryName = libraryName;
        if (str != null) {
            this.version = str;
            return;
        }
        Unreachable.reportNull("Null version");
        throw null;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion iBsonBinary = (LibraryVersion) object;
        if (!this.libraryName.equals(iBsonBinary.libraryName) || !this.version.equals(iBsonBinary.version)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies the name hash, mixed with 1000003, by 1000003 before the XOR with the version
        // hash, so equal objects always give equal hashes.
        return this.version.hashCode() ^ ((this.libraryName.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return TextJoiner.appendClosing(sb, this.version, "}");
    }
}
