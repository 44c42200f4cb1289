// The four breathing steps of a cycle, as cued.
package unnamed;

/**
 * Declared in cycle order, like ScreenNodes.breath's in, hold, out, rest quarters.
 */
public enum CueKind { INHALE, HOLD, EXHALE, REST }
