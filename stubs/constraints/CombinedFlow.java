// Stand-in for kotlinx.coroutines' combine over the constraint flows: holds them.
package constraints;

public final class CombinedFlow implements flow.DataFlow {
    public final Object[] flows;

    public CombinedFlow(int kind, Object[] flows) {
        this.flows = flows;
    }
}
