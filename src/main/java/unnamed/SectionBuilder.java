package unnamed;

/** A settings section's rows as ReaderSettingsContent2 kind 0 fills it: each row a main slot and a trailing slot. */
public interface SectionBuilder {
    void item(Object content, Object trailing);
}
