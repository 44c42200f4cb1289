// Stand-in for Compose foundation's throwIllegalStateException.
package unnamed;

public final class Failures {
   public static void raise(String message) {
      throw new IllegalStateException(message);
   }
}
