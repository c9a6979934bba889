package unnamed;

/** Gives the text field's current layout, or null before the first layout (LambdaTask case 9). */
public interface ViewHolder {
    LayoutResult content();
}
