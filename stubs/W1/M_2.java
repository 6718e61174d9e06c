// Stand-in for the User Messaging Platform's consent status.
package W1;

public final class M_2 {
}
