package app.share.platform;

/**
 * Carries no state; only its type selects the second ShareConfig constructor.
 */
public class ConfigMarker {
    // Marker type for the second ShareConfig constructor, passed as null by Builder#build()
}
