// Stand-in for the tool list's view model: keeps the last chosen item.
package viewmodel;

public class ToolViewModel {
    public Object value;

    public void onValue(Object item) {
        value = item;
    }
}
