package unnamed;

/** Maps a text offset to the offset in the shown text (LambdaTask case 9, the text field cursor). */
public interface RowMapper {
    int toRowIndex(int offset);
}
