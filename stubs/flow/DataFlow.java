// Stand-in for kotlinx.coroutines' flow (kotlinx.coroutines.flow.Flow); the code only hands it on.
package flow;

public interface DataFlow {
}
