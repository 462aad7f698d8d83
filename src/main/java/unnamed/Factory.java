/*
 * Single-method contract turning a source and options into a FactoryResult.
 */
package unnamed;

public interface Factory {
    FactoryResult create(FactorySource source, FactoryOptions options);
}
