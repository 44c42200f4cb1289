// The session phase.
package unnamed;

/**
 * Set to IDLE at first and by end(), to SESSION by begin().
 */
public enum SessionPhase { IDLE, SESSION, DONE }
