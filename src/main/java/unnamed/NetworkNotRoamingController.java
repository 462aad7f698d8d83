/*
 * Applies the roaming check to work specs whose required network type is 4, and reports constraint
 * type 7.
 */
package unnamed;

import java.util.Objects;

/**
 * Implements matching logic for a constraint where a device is connected to a non-roaming network.
 */
public final class NetworkNotRoamingController extends ConstraintController {
    public final int constraintType;

    static {
        WorkLogger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(ConstraintContext tracker) {
        super(Objects.requireNonNull(tracker));
        this.constraintType = 7;
    }

    @Override
    public final boolean hasRequiredNetwork(WorkInfoState workSpec) {
        return workSpec.constraints.requiredNetworkType == 4;
    }

    @Override
    public final int getConstraintType() {
        return this.constraintType;
    }

    @Override
    public final boolean isSatisfiedBy(Object o) {
        NetworkCapabilities2 c = (NetworkCapabilities2) o;
        c.getClass();
        // Returns true when the network is disconnected or roaming, and false only for a
        // connected, non-roaming network.
        return !c.isConnected || !c.isNotRoaming;
    }
}
