/*
 * Creates four empty files in a cache subfolder and lists them through PrefixFilenameFilter. Only
 * the name that starts with the exact prefix in matching case is expected. A different prefix, a
 * capitalised one and one with the prefix in the middle are all left out.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefixFilenameFilterTest {
    @Test
    public void listsOnlyNamesWithTheCaseSensitivePrefix() throws Exception {
        File dir = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "filter");
        dir.mkdirs();
        for (String name : new String[] {"wenku8_cover_12", "wenku8_illus_a.jpg", "Wenku8_cover_13", "x_wenku8_cover_1"}) {
            new File(dir, name).createNewFile();
        }
        String[] names = dir.list(new PrefixFilenameFilter("wenku8_cover_"));
        // File.list returns names in no set order, so they are sorted before comparing.
        Arrays.sort(names);
        assertArrayEquals(new String[] {"wenku8_cover_12"}, names);
    }
}
