// Stand-in for an image loader's pending load, the head of a key's list in ImageCache.
package cache;

public interface CacheEntry {
}
