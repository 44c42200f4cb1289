// Stand-in for kotlinx.coroutines.EventLoop (only held by ParkingCoroutine).
package unnamed;

public class EventLoop {}
