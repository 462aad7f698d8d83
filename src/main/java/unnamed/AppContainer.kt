package unnamed

import app.pasteboard.ClipApplication

/**
 * The application's service container. Each service is built on first use by its lazy; the
 * application fills the fields in onCreate.
 */
class AppContainer {
    @JvmField var application: ClipApplication? = null
    @JvmField var lazyStore: Lazy<Any>? = null
    @JvmField var lazyDriveBackup: Lazy<Any>? = null
    @JvmField var lazyBilling: Lazy<Any>? = null

    val clipRepository: ClipRepository get() = lazyStore!!.value as ClipRepository
    val driveBackupManager: DriveBackupManager get() = lazyDriveBackup!!.value as DriveBackupManager
}
