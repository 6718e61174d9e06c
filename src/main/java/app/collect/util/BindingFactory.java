/*
 * Creates a Binding for a name and dispatcher, using the default scope and a job launched on the
 * shared dispatcher context combined with a fresh EmptyContext.
 */
package app.collect.util;

import app.contexts.ContextFactory;
import app.core.MultiDispatcher;
import app.coroutines.Dispatchers;
import app.coroutines.EmptyContext;
import app.coroutines.Launcher;
import app.intrinsics.ArgumentChecks;
import app.scheduler.CoroutineContext;
import app.scopes.Job;
import app.store.Binding;
import app.store.Scope;

public abstract class BindingFactory {

    public static Binding createBinding(String name, MultiDispatcher dispatcher) {
        Scope scope = Scope.DEFAULT;
        CoroutineContext context = Dispatchers.CONTEXT;
        EmptyContext element = new EmptyContext(null);
        // Dereferences the shared context so that a null one fails here, before any job is
        // launched.
        context.getClass();

        Job job = Launcher.launch(ContextFactory.plus(context, element));
        ArgumentChecks.checkNotNull(name, "name");

        return new Binding(name, dispatcher, scope, job);
    }
}
