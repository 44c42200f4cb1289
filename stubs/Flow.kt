// Stand-in for kotlinx.coroutines.flow.Flow (b = collect).
package unnamed

interface Flow {
    suspend fun b(collector: FlowCollector)
}
