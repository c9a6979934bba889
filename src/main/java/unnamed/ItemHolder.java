package unnamed;

/** What LambdaTask case 2 reads its ItemNode from (folded-in text field code). */
public final class ItemHolder {
    public ItemNode node;
}
