/*
 * Interface exposing one constant, DEFAULT, which aliases SentinelValue.DEFAULT.
 */
package unnamed;

public interface ThemeTokens {
    SentinelValue DEFAULT = SentinelValue.DEFAULT;
}
