package unnamed

/** What opens the reading footprint from the profile's stats button (profile_footprint_open_stats). */
object ProfileFootprintEntry : FootprintEntry
