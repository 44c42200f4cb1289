/*
 * Holds a source function and a continuation: detach() clears both, and fail() resumes the
 * continuation with a failure result wrapping the error, if one is still set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultHolder extends AwaiterBase {
   public Function1 source;
   public ContinuationRef callback;

   @Override
   public final void detach() {
      this.source = null;
      this.callback = null;
   }

   @Override
   public final void fail(Throwable error) {
      // After detach() clears the callback, a later error is dropped.
      ContinuationRef callback = this.callback;
      if (callback != null) {
         callback.resumeWith(ComposeUtils.failure(error));
      }

   }
}
