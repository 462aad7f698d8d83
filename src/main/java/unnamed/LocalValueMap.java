/*
 * Persistent hash-trie map from LocalKey to LocalValueEntry. putValue returns a new map that
 * shares the trie instead of changing this one. The lookup overrides answer as absent for keys or
 * values of other types before delegating.
 */
package unnamed;

public final class LocalValueMap extends HashTrieMap implements LocalMap {
    /**
     * Shared empty instance with size 0.
     */
    public static final LocalValueMap EMPTY = new LocalValueMap(HashTrieNode.EMPTY, 0);

    public final LocalValueMap putValue(LocalKey key, LocalValueEntry value) {
        int hashCode = key.hashCode();
        ModificationResult result = node.put(key, hashCode, value, 0);
        // A null result is taken as no change, so this same instance is returned and nothing is
        // allocated.
        if (result == null) {
            return this;
        }
        // The size is adjusted by the node's delta, e.g. size 3 with sizeDelta 1 gives a new map
        // of size 4.
        return new LocalValueMap((HashTrieNode) result.node, size + result.sizeDelta);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof LocalKey)) {
            return false;
        }
        return super.containsKey((LocalKey)obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof LocalValueEntry)) {
            return false;
        }
        return super.containsValue((LocalValueEntry)obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof LocalKey)) {
            return null;
        }
        return super.get((LocalKey)obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        // A key of another type returns the caller's default without touching the trie.
        if (!(obj instanceof LocalKey)) {
            return obj2;
        }
        return super.getOrDefault((LocalKey)obj, (LocalValueEntry)obj2);
    }

    public LocalValueMap(HashTrieNode node, int size) {
        super(node, size);
    }
}
