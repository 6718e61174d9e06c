// Stand-in for AndroidX appcompat's menu presenter callback as the code implements it; the code
// calls none of its members.
package widget;

public interface ControlListener {
}
