package ui;

/** A step run once a task's work is done. */
public interface Callback {
    void execute();
}
