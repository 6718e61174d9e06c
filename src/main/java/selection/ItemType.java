package selection;

/**
 * Aspect ratio of a layout, named width_height. The order follows the ratio tables (height over
 * width) in LayoutView and LayoutCallback and the asset names in ViewSnapshotUtil.
 */
public enum ItemType {
    NORMAL,
    RECT_1_1,
    RECT_5_4,
    RECT_4_5,
    RECT_3_4,
    RECT_4_3,
    RECT_2_1,
    RECT_1_2,
    RECT_3_2,
    RECT_2_3,
    RECT_16_9,
    RECT_9_16
}
