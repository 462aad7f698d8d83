/*
 * Receives a value and updates a py1 state for a ClipViewModel, by mode. Mode 0 takes a list,
 * launches a ViewModelTask for it through ky4.b on xg3.a(viewModel), and sets the state to false
 * without waiting for the task. Any other mode copies a Boolean into the state and into the
 * billing manager's debug premium flag.
 */
package unnamed;

import java.util.List;

public final class StateSetter implements gw0 {
    public final int mode;
    public final ClipViewModel viewModel;
    public final py1 state;

    public StateSetter(ClipViewModel viewModel, py1 state, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                // getClass() throws NullPointerException on a null list before anything is
                // launched.
                list.getClass();
                ClipViewModel viewModel = this.viewModel;
                viewModel.getClass();
                ky4.b(xg3.a(viewModel), null, null, new ViewModelTask(viewModel, list, null, 24), 3);
                this.state.setValue(Boolean.FALSE);
                break;

            default:
                boolean enabled = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(enabled));
                this.viewModel.billingManager.setDebugPremium(enabled);
                break;
        }
        return ld3.a;
    }
}
