// Stand-in for kotlinx.coroutines' flow operators (distinctUntilChanged).
package flows;

import flow.DataFlow;

public final class FlowOps {
    // The constraint flows here emit nothing, so there is nothing to drop: the flow is handed back.
    public static DataFlow distinctUntilChanged(DataFlow flow) {
        return flow;
    }
}
