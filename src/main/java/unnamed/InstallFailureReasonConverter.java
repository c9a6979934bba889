package unnamed;

/** Stand-in: the library object ActionDispatcher2's case 11 takes and only null-checks; no app code makes one. */
public final class InstallFailureReasonConverter {
    private InstallFailureReasonConverter() {
    }
}
