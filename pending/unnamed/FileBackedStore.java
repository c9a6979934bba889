/*
 * Abstract directory-rooted store that passes its directory straight to FileStoreBase.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedStore extends FileStoreBase {
    public FileBackedStore(File storedDir) {
        super(storedDir);
    }
}
