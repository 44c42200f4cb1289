// Stand-in for kotlinx.coroutines.flow.Flow (b = collect).
package unnamed

interface wp {
    suspend fun b(collector: xp)
}
