/*
 * Derives a session's timing from its cycle count: 3 cycles give 12 sections, a 48 s body and an
 * end time of 56 s.
 */
package unnamed;

/** A session's arrangement: an 8 s intro, then four 4 s sections per breathing cycle. */
public final class Arrangement {
   public final int sectionCount;
   public final double bodyLength;
   public final double endTime;

   public Arrangement(int cycles) {
      this.sectionCount = cycles * 4;
      this.bodyLength = this.sectionCount * 4.0;
      this.endTime = 8.0 + this.bodyLength;
   }
}
