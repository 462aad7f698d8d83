/*
 * Read-only iterator over three sources, chosen by kind at construction. Kind 0 walks a view
 * tree's children and yields each child's BackPressedOwner tag. Kind 1 yields the GroupEntry items
 * of an EntryGroup. Kind 2 walks a TrieMap through a TrieMapCursor given eight EntryCursor objects
 * and yields map entries. Only kind 2 supports remove, which it delegates to the cursor.
 */
package unnamed;

import android.view.View;

import app.pasteboard.R;

import java.util.Iterator;
import java.util.Map;

public final class TreeIterator implements Iterator, ReadOnlyMarker {
    public final int kind;
    public final Iterator source;

    public TreeIterator(ViewTree viewTree) {
        this.kind = 0;
        this.source = ((ChildViews) viewTree.children).iterator();
    }

    public TreeIterator(EntryGroup entryGroup) {
        this.kind = 1;
        this.source = entryGroup.entries.iterator();
    }

    public TreeIterator(TrieMap trieMap) {
        this.kind = 2;
        ArrayIterator[] cursors = new ArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            cursors[i] = new EntryCursor(this);
        }
        this.source = new TrieMapCursor(trieMap, cursors);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return ((Iterator) this.source).hasNext();
            case 1:
                return ((Iterator) this.source).hasNext();
            default:
                // Kind 2 reads the cursor's hasNextEntry field instead of calling a method, so the
                // cursor must keep that field current after each step.
                return ((TrieMapCursor) this.source).hasNextEntry;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                Object next = ((Iterator) this.source).next();
                next.getClass();
                // A child without this tag, or with a tag of another type, yields null rather than
                // being skipped, so callers must expect null elements; a null child makes
                // getClass() throw.
                Object tag = ((View) next).getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                return tag instanceof BackPressedOwner ? (BackPressedOwner) tag : null;
            case 1:
                return (GroupEntry) ((Iterator) this.source).next();
            default:
                return (Map.Entry) ((TrieMapCursor) this.source).next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ((TrieMapCursor) this.source).remove();
                return;
        }
    }
}
