// Stand-in for the photo overlay's touch mode.
package q7;

public enum TouchType {
    NONE
}
