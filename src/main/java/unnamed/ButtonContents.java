package unnamed;

import org.dalvalor.wenku8.R;

/** The bookshelf's button contents: the empty filter's clear button (ScreenContentLambda 3). */
public final class ButtonContents {
    public static final ComposableContent emptyFilterButton = new ComposableContent(R.string.shelf_filter_clear_action, "shelf_filter_clear");

    private ButtonContents() {
    }
}
