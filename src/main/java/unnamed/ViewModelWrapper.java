/*
 * Adds nothing to ViewModelBase; it only passes the store to that constructor.
 */
package unnamed;

public final class ViewModelWrapper extends ViewModelBase {

    public ViewModelWrapper(ViewModelStore store) {
        super(store);
    }
}
