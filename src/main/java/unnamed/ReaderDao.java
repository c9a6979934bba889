package unnamed;

/** A DAO that VolumeChapterQuery mode 6 hands its novel id to, taking whatever rows it loads for that novel. */
public interface ReaderDao {
    Object loadByNovelId(int novelId);
}
