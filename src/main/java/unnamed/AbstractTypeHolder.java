/*
 * Abstract ViewModel subclass that adds no members; subclasses supply all behavior.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class AbstractTypeHolder extends ViewModel {
}
