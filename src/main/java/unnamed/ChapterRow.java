package unnamed;

import androidx.compose.runtime.Composer;

/** A row that renders itself into a menu scope (ComposeBlockLambda kind 2). */
public interface ChapterRow {
    void render(MenuScope scope, Composer composer, int changed);
}
