// Stand-in for WorkManager's constraint-to-name function, used when logging blocked work.
package constraints;

import kotlin.jvm.functions.Function1;

public final class ConstraintNames implements Function1<Object, CharSequence> {
    public static final ConstraintNames INSTANCE = new ConstraintNames();

    @Override
    public CharSequence invoke(Object constraint) {
        return constraint.getClass().getSimpleName();
    }
}
