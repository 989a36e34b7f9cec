/*
 * Declares an empty class that has no fields or methods.
 */
package proxy.file;

public class CacheDirectory {
}
