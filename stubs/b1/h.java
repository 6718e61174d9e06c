// Stand-in for an obfuscated library executor: g(task) queues a task.
package b1;

public interface h {
    void g(Object task);
}
