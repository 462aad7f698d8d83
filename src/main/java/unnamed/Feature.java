/*
 * Nine feature constants; their declaration order fixes each ordinal.
 */
package unnamed;

public enum Feature {
    GLOBAL_SEARCH,
    CLIP_LIMIT,
    PRIVATE_CATEGORIES,
    IME_KEYBOARD,
    CLOUD_BACKUP,
    OCR,
    GESTURE_CUSTOMIZATION,
    IME_CUSTOMIZATION,
    TRASH_CLEANUP;
}
