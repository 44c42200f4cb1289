// Stand-in for Compose runtime's CompositionContext (movableContentStateResolve = release).
package unnamed;

public interface MovableHost {
   Object release(Record from);
}
