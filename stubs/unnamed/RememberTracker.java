// Stand-in for Compose runtime's RememberManager (passed through, no member used).
package unnamed;

public class RememberTracker {
}
