// Stand-in for the User Messaging Platform's buildable form description.
package W1;

public final class j_2 {
}
