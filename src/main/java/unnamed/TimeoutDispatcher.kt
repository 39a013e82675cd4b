package unnamed

// invokeOnTimeout comes from the default implementation in Delay
abstract class TimeoutDispatcher : MainDispatcher(), Delay
