/*
 * Interface whose only member is one shared DefaultValues constant, created when the interface
 * initializes.
 */
package unnamed;

public interface DefaultsHolder {
    DefaultValues DEFAULT = new DefaultValues();
}
