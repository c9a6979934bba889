package unnamed

/** A profile settings section opened full screen; reported as "ProfileSettings_" + the section's name. */
data class ProfileSettingsDestination(@JvmField val section: ProfileSection) : Destination
