// Stand-in for the NPFog string-id obfuscator: d(id) hands the id back unchanged. Nothing is
// decoded, so a resource looked up by such an id is not found.
package np;

public final class NPFog {
    private NPFog() {
    }

    public static int d(int id) {
        return id;
    }
}
