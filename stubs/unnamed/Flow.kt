// Stand-in for kotlinx.coroutines.flow.Flow (collect).
package unnamed

interface Flow {
    suspend fun collect(collector: FlowCollector)
}
