/*
 * Single-method loader interface, implemented by FontMetadataLoader.
 */
package emoji;

/** Loads the emoji metadata and tells the callback. */
public interface MetadataLoader {
    void load(LoadCallback callback);
}
