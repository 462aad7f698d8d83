/*
 * The two install sources a value may carry: unknown or Android Firebase.
 */
package unnamed;

public enum  InstallSource {
    UNKNOWN,
    ANDROID_FIREBASE;
}
