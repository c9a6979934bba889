package unnamed

/** Content language of the site: simplified (SC) or traditional (TC) Chinese. */
enum class AppLanguage {
    SC,
    TC,
}
