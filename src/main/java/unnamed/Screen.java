// The screen shown.
package unnamed;

/**
 * InkAnimationContent shows session layers for SESSION only while a plan exists.
 */
public enum Screen { HOME, SESSION }
