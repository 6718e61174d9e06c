// Stand-in for ML Kit's segmentation model type.
package segmentation;

public enum ModelType {
    TYPE_THIN
}
