/*
 * Interface with one method returning an int; implementations decide where the value comes from.
 */
package unnamed;

public interface IntValueProvider {
    int value();
}
