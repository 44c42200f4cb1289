// Stand-in for android.window.BackEvent.frameTimeMillis (API 36, absent from the API 35 jar).
package unnamed

import android.window.BackEvent

val BackEvent.frameTimeMillis: Long
    get() = runCatching { javaClass.getMethod("getFrameTimeMillis").invoke(this) as Long }.getOrDefault(0L)
