package unnamed

/** The account's profile from the server's userinfo (AccountSession.fetchProfile): its nickname [name], and [username]. */
data class UserProfile(val name: String?, val username: String)
