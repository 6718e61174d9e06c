// Stand-in for the User Messaging Platform's form settings provider.
package W1;

public final class d {
}
