package selection;

/**
 * The brush tool in use. The order is fixed by PhotoActivity.applyEraseType's colour table and the
 * tool switch in SwitchTouchListener: 4 removes a colour range, 5 restores from the original, 8
 * erases, 9 is the smart flood fill, 10 and 11 flow in and out.
 */
public enum ToolMode {
    NONE,
    ERASE,
    COLOR,
    LINE,
    REMOVE,
    RESTORE,
    PICKING,
    LINING,
    ERASING,
    SMART,
    FLOW_IN,
    FLOW_OUT,
    RETOUCH,
    PICK,
    SIZE,
    MOVE,
    CURVE
}
