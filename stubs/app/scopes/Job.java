// Stand-in for kotlinx.coroutines' Job.
package app.scopes;

public interface Job {
}
