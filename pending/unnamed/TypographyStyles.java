/*
 * Exposes the TITLE and BODY values of TypographyDefaults as static fields.
 */
package unnamed;

public abstract class TypographyStyles {
    public static final uk1 titleStyle = TypographyDefaults.TITLE;
    public static final uk1 bodyStyle = TypographyDefaults.BODY;
}
