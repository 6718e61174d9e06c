// Stand-in for Firebase encoders' @Protobuf field annotation (its type is the property key).
package app.collect.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldAnnotation {
    int tag();
}
