/*
 * Produces a checked copy of itself. build requires executeParam to be set, then fills a fresh
 * TaskBuilder with the same values, sharing rather than copying the dependencies array.
 */
package unnamed;

public final class TaskBuilder {
    public Dependency[] dependencies;
    public boolean hasDependencies;
    public int retryCount;
    public Object executeParam;

    public TaskBuilder build() {
        Checks.require("execute parameter required", (ExecuteCallback) this.executeParam != null);
        Dependency[] dependencies = this.dependencies;
        boolean hasDependencies = this.hasDependencies;
        int retryCount = this.retryCount;
        TaskBuilder taskBuilder = new TaskBuilder();
        taskBuilder.executeParam = this.executeParam;
        taskBuilder.dependencies = dependencies;
        // hasDependencies survives only with a non-null array, so true with null dependencies
        // yields false.
        taskBuilder.hasDependencies = dependencies != null && hasDependencies;
        taskBuilder.retryCount = retryCount;
        return taskBuilder;
    }
}
