/*
 * Contract for turning one stack trace array into another.
 */
package app.stacktrace;

public interface StackTraceFilter {
  StackTraceElement[] filter(StackTraceElement[] original);
}
