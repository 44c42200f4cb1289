// The sound settings: AMBIENT plays everything, MINIMAL the mid voices only, SILENT no drone.
package unnamed;

/**
 * SoundPlayer passes it to ToneSynth.mood in start and in setMode.
 */
public enum SoundMode { AMBIENT, MINIMAL, SILENT }
