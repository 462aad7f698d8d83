/*
 * A job that takes its owner as parent and reports, through getHandlesException, whether some
 * ancestor in its parent chain handles exceptions. The answer is worked out once in the
 * constructor and stored in isTail, so later changes to the chain are not seen.
 */
package unnamed;

public class ChainedLayoutNode extends JobSupport {
    public final boolean isTail;

    @Override
    public final boolean getOnCancelComplete() {
        return true;
    }

    public ChainedLayoutNode(Job owner) {
        super(true);
        boolean z = true;
        initParentJob(owner);
        ChildHandle modifier2 = getParentHandle();
        JobNode modifier;
        if (modifier2 instanceof ChildHandleNode) {
            modifier = (ChildHandleNode) modifier2;
        } else {
            modifier = null;
        }
        if (modifier != null) {
            JobSupport parent = modifier.getJob();
            // Walk up the parent chain until a job that handles exceptions is found
            while (true) {
                if (parent.getHandlesException()) {
                    this.isTail = z;
                    return;
                }
                ChildHandle handle = parent.getParentHandle();
                JobNode wrapper;
                if (handle instanceof ChildHandleNode) {
                    wrapper = (ChildHandleNode) handle;
                } else {
                    wrapper = null;
                }
                if (wrapper == null) {
                    break;
                }
                parent = wrapper.getJob();
            }
        }
        // Reached when the parent handle is not a ChildHandleNode, or when the chain runs out
        // before any job handles exceptions, so isTail is false.
        z = false;
        this.isTail = z;
    }

    @Override
    public final boolean getHandlesException() {
        return this.isTail;
    }
}
