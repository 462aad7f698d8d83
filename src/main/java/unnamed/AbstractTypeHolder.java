package unnamed;

public abstract class AbstractTypeHolder extends BaseNode {
}
