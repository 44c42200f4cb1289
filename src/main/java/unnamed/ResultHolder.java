package unnamed;

public final class ResultHolder extends j7 {
   public hs source;
   public PendingCall callback;

   @Override
   public final void a() {
      this.source = null;
      this.callback = null;
   }

   @Override
   public final void b(Throwable error) {
      // After a() clears the callback, a later error is dropped.
      PendingCall callback = this.callback;
      if (callback != null) {
         callback.complete(ComposeUtils.failure(error));
      }

   }
}
