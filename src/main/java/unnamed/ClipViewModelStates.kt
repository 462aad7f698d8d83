package unnamed

/** Which setup banners the main screen shows: the keyboard's, the accessibility service's, and whether that one asks again. */
data class SetupBannerState(val imeBanner: Boolean, val accessibilityBanner: Boolean, val reprompt: Boolean)

/** Which hints have been seen, and whether the trash hint waits to be shown. */
data class HintState(
    val ltHint: Boolean = false,
    val shareHint: Boolean = false,
    val catHint: Boolean = false,
    val imeHint: Boolean = false,
    val gestHint: Boolean = false,
    val searchHint: Boolean = false,
    val trashHint: Boolean = false,
    val backupHint: Boolean = false,
    val ocrHint: Boolean = false,
    val settingsHint: Boolean = false,
    val trashHintPending: Boolean = false,
)

/** A purchase that could not be started. */
object BillingError
