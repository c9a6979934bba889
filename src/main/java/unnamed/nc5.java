package unnamed;

import java.util.List;

/** AnimatedContent's list of the contents currently shown (a snapshot list) under its minified name. */
public interface nc5 extends List {
}
