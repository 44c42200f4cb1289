// What a step of the timeline is.
package unnamed;

/**
 * stepAt gives INTRO before 8 s, then ACTIVE, then COMPLETE.
 */
public enum StepState { INTRO, ACTIVE, COMPLETE }
