package unnamed

/**
 * What LatencyProbe reads of the app container (ApiProvider, which builds it with itself): the API it probes.
 * The platform check before it is the native sealing bridge being ready, without which no API call can be sealed.
 */
interface ApiHolder {
    fun api(): BookcaseApi
}
